/*
 * Holds the refresh layout, list and title bar of a refreshable list page as public final fields
 * for a subclass to fill, with no variables or listeners. RefreshListBaseBinding declares the same
 * three fields in the same order.
 */
package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CouponListBaseBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TitleView titleView;

    protected CouponListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TitleView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
