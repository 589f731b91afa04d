/*
 * Holds the first course page's views as public final fields, including the included audio bottom
 * bar's binding and the listener a subclass dispatches clicks to. Constructor parameters are
 * renamed on assignment. bottomBar becomes courseBottom, and firstCover, titleText, welcomeText
 * and summaryText fill the ivCourseFirst and tvCourseFirst fields in that order.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;

/**
 * Base binding for the first course page: a back icon, a first cover, title, welcome and summary
 * texts, and an included audio bottom bar.
 */
public abstract class CourseFirstBaseBinding extends ViewDataBinding {

    public final ImageView back;
    public final AudioBottomBaseBinding courseBottom;
    public final ImageView ivCourseFirstCover;
    public final TextView tvCourseFirstReady;
    public final TextView tvCourseFirstSlogan;
    public final TextView tvCourseFirstCount;

    protected OnViewClickListener clickListener;

    protected CourseFirstBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView back, AudioBottomBaseBinding bottomBar, ImageView firstCover
        , TextView titleText, TextView welcomeText, TextView summaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.courseBottom = bottomBar;
        // Registering the bar as contained routes its rebind requests through this binding; the
        // call has to follow the field assignment it reads.
        setContainedBinding(this.courseBottom);
        this.ivCourseFirstCover = firstCover;
        this.tvCourseFirstReady = titleText;
        this.tvCourseFirstSlogan = welcomeText;
        this.tvCourseFirstCount = summaryText;
    }

    public abstract void setClickListener(OnViewClickListener clickListener);

}
