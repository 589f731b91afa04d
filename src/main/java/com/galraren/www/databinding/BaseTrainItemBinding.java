/*
 * Holds final references to a train item's cover ImageView and title TextView. A subclass
 * constructor passes both in this order so callers can set the image and text directly.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTrainItemBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvTitle;

    protected BaseTrainItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ImageView ivCover
            , TextView tvTitle

    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

}
