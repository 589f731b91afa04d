/*
 * Declares no view fields. It only forwards the component, root and observable-field count to
 * ViewDataBinding, so included layouts can be held by this type.
 */
package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BasePlanBottomBinding extends ViewDataBinding {

    protected BasePlanBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
