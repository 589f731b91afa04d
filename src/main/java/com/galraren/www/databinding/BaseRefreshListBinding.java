/*
 * Exposes a SmartRefreshLayout and a RecyclerView as final fields, so a list screen can attach
 * refresh callbacks and an adapter without looking up views. The subclass resolves both views from
 * its binding slots and passes them in this order.
 */
package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    protected BaseRefreshListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , SmartRefreshLayout refreshLayout
            , RecyclerView rvList

    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

}
