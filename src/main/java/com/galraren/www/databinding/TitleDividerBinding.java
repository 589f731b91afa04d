/*
 * Base binding holding a title TextView and a divider View in final fields.
 * DividerTitleItemBinding fills them, passing the title before the divider as this constructor
 * requires.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDividerBinding extends ViewDataBinding {

    public final TextView titleView;
    public final View dividerView;

    protected TitleDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

}
