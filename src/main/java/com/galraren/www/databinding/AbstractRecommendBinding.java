/*
 * Base binding that holds one ImageView for a recommend item; a subclass resolves the view and
 * passes it through the constructor, after which the field cannot be reassigned.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecommendBinding extends ViewDataBinding {


    public final ImageView recommendImage;

    protected AbstractRecommendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView recommendImage
    ) {
        super(bindingComponent, root, localFieldCount);

        this.recommendImage = recommendImage;
    }


}
