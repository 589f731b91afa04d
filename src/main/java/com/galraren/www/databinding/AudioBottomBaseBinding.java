/*
 * Holds the views of the audio bottom bar as public final fields, so screens and containing
 * bindings can reach them. It also holds the click listener that a subclass stores and dispatches
 * to. A subclass builds the view array and passes each view in here. The constructor hands the
 * root to ViewDataBinding and then only assigns the views.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;

/**
 * Base binding for the audio bottom bar: restart, play and description buttons, a progress bar,
 * and time and title texts.
 */
public abstract class AudioBottomBaseBinding extends ViewDataBinding {

    public final ImageView ivCourseBottomReset;
    public final ImageView ivCourseBottomPause;
    public final ImageView ivCourseBottomDes;
    public final ProgressBar sbCourseBottomProgress;
    public final TextView tvCourseBottomDuration;
    public final TextView tvCourseBottomTitle;

    /**
     * Stays null until a subclass's setClickListener stores a listener; subclasses read it at
     * click time.
     */
    protected OnViewClickListener clickListener;

    protected AudioBottomBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivCourseBottomReset, ImageView playButton, ImageView ivCourseBottomDes
        , ProgressBar progressBar, TextView timeText, TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCourseBottomReset = ivCourseBottomReset;
        this.ivCourseBottomPause = playButton;
        this.ivCourseBottomDes = ivCourseBottomDes;
        this.sbCourseBottomProgress = progressBar;
        this.tvCourseBottomDuration = timeText;
        this.tvCourseBottomTitle = titleText;
    }

    /**
     * Each subclass decides whether storing the listener also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setClickListener(OnViewClickListener clickListener);

}
