/*
 * Base binding for a training card with three ImageViews (delete, head, VIP), three TextViews
 * (name, name value, time) and a plain View. The constructor passes the root and local field count
 * to ViewDataBinding and keeps each view in a final field. TrainInfoItemBinding supplies the views
 * from its mapped slots in this parameter order.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TrainCardBinding extends ViewDataBinding {

    public final ImageView deleteImage;
    public final ImageView headImage;
    public final ImageView vipImage;
    public final TextView nameText;
    public final TextView nameValueText;
    public final TextView timeText;
    public final View trainView;

    protected TrainCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView deleteImage, ImageView headImage, ImageView vipImage, TextView nameText
        , TextView nameValueText, TextView timeText, View trainView) {
        super(bindingComponent, root, localFieldCount);
        this.deleteImage = deleteImage;
        this.headImage = headImage;
        this.vipImage = vipImage;
        this.nameText = nameText;
        this.nameValueText = nameValueText;
        this.timeText = timeText;
        this.trainView = trainView;
    }

}
