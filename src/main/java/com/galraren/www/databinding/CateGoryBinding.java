/*
 * Base binding for a layout with two lists and a title bar. A subclass passes the left and right
 * RecyclerViews and the TitleView2 once, and they stay fixed in public final fields.
 */
package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.widget.TitleView2;

public abstract class CateGoryBinding extends ViewDataBinding {


    public final RecyclerView leftRecycler;
    public final RecyclerView rightRecycler;
    public final TitleView2 topTitleView;

    /**
     * Order is left list, right list, title. Both lists are RecyclerView, so swapping them in a
     * subclass call compiles but exchanges the two lists.
     */
    protected CateGoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView leftRecycler
            , RecyclerView rightRecycler
            , TitleView2 topTitleView
    ) {
        super(bindingComponent, root, localFieldCount);


        this.leftRecycler = leftRecycler;
        this.rightRecycler = rightRecycler;
        this.topTitleView = topTitleView;
    }
}
