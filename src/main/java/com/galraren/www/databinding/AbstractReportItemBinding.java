/*
 * Base binding for a report item with one image and three texts; a subclass passes them in and
 * they are kept in public final fields.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractReportItemBinding extends ViewDataBinding {


    public final TextView beginTrainText;
    public final TextView desText;
    public final TextView titleText;
    public final ImageView reportImage;

    /**
     * Order is image, then begin-train, description and title texts; three TextView parameters in
     * a row mean a swapped argument compiles but shows text in the wrong view.
     */
    protected AbstractReportItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView reportImage
            , TextView beginTrainText
            , TextView desText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.reportImage = reportImage;
        this.beginTrainText = beginTrainText;
        this.desText = desText;
        this.titleText = titleText;
    }


}
