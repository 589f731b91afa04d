/*
 * Base binding for a training cover with two images, coverImage and coverVipImage. Both are set
 * once by the subclass constructor and exposed as final fields.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTrainCoverBinding extends ViewDataBinding {


    public final ImageView coverImage;
    public final ImageView coverVipImage;

    /**
     * Both parameters are ImageView, so swapping them in a subclass compiles silently.
     */
    protected AbstractTrainCoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView coverImage
            , ImageView coverVipImage
    ) {
        super(bindingComponent, root, localFieldCount);

        this.coverImage = coverImage;
        this.coverVipImage = coverVipImage;
    }


}
