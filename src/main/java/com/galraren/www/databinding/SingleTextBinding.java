/*
 * Base binding for a layout with one TextView, kept as the final field titleView;
 * PlanChangeTagBinding supplies it from its mapped slot 1.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView titleView;

    protected SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

}
