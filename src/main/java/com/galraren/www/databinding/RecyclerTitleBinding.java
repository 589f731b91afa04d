/*
 * Base binding for layouts with a RecyclerView and a title TextView. The constructor forwards the
 * root and local field count to ViewDataBinding and stores both views in final fields;
 * CategoryContentBinding fills them from its list and title slots.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected RecyclerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
