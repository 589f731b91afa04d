/*
 * Empty base for bindings of layouts that have only a root view; construction goes straight to
 * ViewDataBinding.
 */
package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
    protected SimpleBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
