/*
 * Holds the views of a course page as public final fields, among them the included audio bottom
 * bar's binding. It also holds the click listener a subclass stores and dispatches to. The
 * constructor registers the bottom bar as a contained binding right after assigning it, so rebind
 * requests from the bar are routed through this binding.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;

public abstract class CourseEightBaseBinding extends ViewDataBinding {

    public final ImageView back;
    public final AudioBottomBaseBinding bottomBar;
    public final ImageView ivEightImg;
    public final ImageView ivFiveCover;
    public final TextView welcomeText;
    public final TextView infoText;

    /**
     * Stays null until a subclass's setClickListener stores a listener.
     */
    protected OnViewClickListener clickListener;

    protected CourseEightBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView back, AudioBottomBaseBinding bottomBar, ImageView ivEightImg
        , ImageView ivFiveCover, TextView welcomeText, TextView infoText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.bottomBar = bottomBar;
        setContainedBinding(this.bottomBar);
        this.ivEightImg = ivEightImg;
        this.ivFiveCover = ivFiveCover;
        this.welcomeText = welcomeText;
        this.infoText = infoText;
    }

    public abstract void setClickListener(OnViewClickListener clickListener);

}
