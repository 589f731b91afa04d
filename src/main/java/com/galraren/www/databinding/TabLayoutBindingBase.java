package com.galraren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.tablayout.CommonTabLayout;

public abstract class TabLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    /**
     * This is not the com.flyco.tablayout type that MessageBindingBase uses, so the subclass cast
     * must match this one.
     */
    @NonNull
    public final CommonTabLayout tabLayout;

    protected TabLayoutBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final android.widget.FrameLayout flContainer
        , final CommonTabLayout tabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.tabLayout = tabLayout;
    }
}
