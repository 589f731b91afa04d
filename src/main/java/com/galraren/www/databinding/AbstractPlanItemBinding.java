/*
 * Base binding for a plan list item: an image, a LinearLayout container and three texts. A
 * subclass locates them and passes them in once, and they are exposed as public final fields.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlanItemBinding extends ViewDataBinding {


    public final TextView beginTrainText;
    public final TextView planDesText;
    public final TextView planTitleText;
    public final ImageView itemImage;
    public final LinearLayout planListLayout;

    /**
     * Parameter order is image, container, then begin-train, description and title texts. This
     * differs from the field declaration order, so when editing a subclass call, match each
     * argument by name, not by position.
     */
    protected AbstractPlanItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      ImageView itemImage,
                                      LinearLayout planListLayout,
                                      TextView beginTrainText, TextView planDesText, TextView planTitleText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.itemImage = itemImage;
        this.planListLayout = planListLayout;
        this.beginTrainText = beginTrainText;
        this.planDesText = planDesText;
        this.planTitleText = planTitleText;

    }


}
