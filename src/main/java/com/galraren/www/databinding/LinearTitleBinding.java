/*
 * Base binding for a layout with a LinearLayout container and a title TextView. It passes the root
 * and local field count to ViewDataBinding and keeps both views in final fields for subclasses and
 * callers.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTitleBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView titleText;

    protected LinearTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout container, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }

}
