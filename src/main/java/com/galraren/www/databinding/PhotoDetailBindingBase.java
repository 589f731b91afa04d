/*
 * Holds the photo detail screen's ViewPager as a final field set once in the constructor.
 */
package com.galraren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PhotoDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewPager vpPhotos;

    protected PhotoDetailBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final ViewPager vpPhotos
    ) {
        // localFieldCount comes from the subclass, which passes 0.
        super(bindingComponent, root, localFieldCount);
        this.vpPhotos = vpPhotos;
    }
}
