package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with two image views, exposed as public fields.
 */
public abstract class CommunityBaseBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;

    /**
     * localFieldCount is passed through unchanged to ViewDataBinding.
     */
    protected CommunityBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView firstImage, ImageView secondImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
