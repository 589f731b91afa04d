/*
 * Base binding for a cover item layout with two images and two texts. A subclass resolves the
 * views by slot and hands them to this constructor, and callers then reach them through the public
 * final fields.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCoverItemBinding extends ViewDataBinding {


    public final ImageView buyImage;
    public final ImageView coverImage;
    public final TextView nameText;
    public final TextView titleText;

    /**
     * Parameters go buy image, cover image, name, title, which is not the order a subclass lists
     * its ids in, so each cast must be matched to its parameter by name.
     */
    protected AbstractCoverItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView buyImage
            , ImageView coverImage
            , TextView nameText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.buyImage = buyImage;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.titleText = titleText;
    }


}
