/*
 * Base binding for a layout with two text views: a subclass finds both views in the inflated root
 * and passes them up, where they stay fixed as public final fields.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCommentTextBinding extends ViewDataBinding {


    public final TextView descText;
    public final TextView nameText;

    /**
     * The shown subclass passes 0 for localFieldCount and passes the description view before the
     * name view.
     */
    protected AbstractCommentTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView descText
            , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.descText = descText;
        this.nameText = nameText;
    }


}
