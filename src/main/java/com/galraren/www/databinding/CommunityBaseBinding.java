/*
 * Holds the two community image views as public final fields for CommunityBinding to fill from its
 * view array; it keeps no variables or listeners, so callers load the images straight into the
 * fields.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CommunityBaseBinding extends ViewDataBinding {

    public final ImageView ivCommunityOne;
    public final ImageView ivCommunityTwo;

    protected CommunityBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivCommunityOne, ImageView ivCommunityTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCommunityOne = ivCommunityOne;
        this.ivCommunityTwo = ivCommunityTwo;
    }

}
