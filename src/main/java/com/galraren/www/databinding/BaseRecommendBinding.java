/*
 * Keeps a single final ImageView reference for a recommendation item. A subclass constructor
 * supplies it from its mapped binding slots, and the subclass provides the binding-pass logic.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRecommendBinding extends ViewDataBinding {
    public final ImageView ivRecommend;

    protected BaseRecommendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ImageView ivRecommend

    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivRecommend = ivRecommend;
    }

}
