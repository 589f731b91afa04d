/*
 * Base binding for a list screen with pull-to-refresh. A subclass passes in the
 * SmartRefreshLayout, the list, the title and the no-data text, which become public final fields.
 * The click listener is a protected field that each subclass assigns in its own setClickListener.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the refresh layout, a RecyclerView, and the title and no-data views, plus a click
 * listener that subclasses set through setClickListener.
 */
public abstract class CoinDetailBinding extends ViewDataBinding {


    protected CoinDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView
            , TitleView titleView
            , TextView tvNoData) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.tvNoData = tvNoData;
    }

    /**
     * Not final, so subclasses can reassign it; it stays null until one does.
     */
    protected OnViewClickListener clickListener;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TitleView titleView;
    public final TextView tvNoData;

    /**
     * Each concrete binding decides how the listener is stored and whether a rebind follows.
     */
    public abstract void setClickListener(OnViewClickListener clickListener);
}
