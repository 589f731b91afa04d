/*
 * Holds the views shared by layouts that show three images, a RecyclerView list and a title
 * TextView. Each view is set once in the constructor and exposed as a final field. Subclasses must
 * implement setPresenter.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.widget.OnViewClickListener;

public abstract class ImageListBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final RecyclerView listView;
    public final TextView titleView;
    /**
     * Not assigned here; only a subclass's setPresenter can fill it, so it stays null until then.
     */
    protected OnViewClickListener presenter;

    protected ImageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView firstImage, ImageView secondImage, ImageView thirdImage, RecyclerView listView
        , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.listView = listView;
        this.titleView = titleView;
    }

    public abstract void setPresenter(OnViewClickListener Presenter);

}
