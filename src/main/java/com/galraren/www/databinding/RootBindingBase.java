package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the about page, which has no named views or variables.
 */
public abstract class RootBindingBase extends ViewDataBinding {
    /**
     * Adds no fields. localFieldCount passes straight through, so a subclass with no observable
     * fields can pass 0.
     */
    protected RootBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
