/*
 * Base binding that holds one ImageView for a topic item; the subclass resolves it from the
 * inflated layout and stores it here once, in the constructor.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTopicBinding extends ViewDataBinding {


    public final ImageView topicImage;

    protected AbstractTopicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView topicImage
    ) {
        super(bindingComponent, root, localFieldCount);

        this.topicImage = topicImage;
    }


}
