/*
 * Exposes an item layout's cover ImageView and two TextViews as final fields. A subclass fills
 * them once through the constructor from its mapped slots.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMyTrainBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView tvCount;

    /**
     * tvName and tvCount share a type, so passing them in the wrong order still compiles but swaps
     * the two text fields.
     */
    protected BaseMyTrainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ImageView ivCover
            , TextView tvName
            , TextView tvCount

    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvCount = tvCount;
    }

}
