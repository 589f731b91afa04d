/*
 * Holds the typed views shared by course screen bindings, each set once by the constructor, plus
 * the click handler field that a subclass writes in setClickHandler and reads when a view is
 * clicked.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;

public abstract class CourseBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    /**
     * Child binding for the included bottom bar; the subclass forwards invalidation and pending
     * checks to it.
     */
    @NonNull
    public final com.galraren.www.databinding.AudioBottomBaseBinding bottomInclude;

    @NonNull
    public final ImageView ivPlayIcon;
    @NonNull
    public final TextView tvCourseTitle;
    @NonNull
    public final TextView tvCourseDesc;
    @NonNull
    public final TextView tvAudioDesc;
    @NonNull
    public final TextView tvNext;
    /**
     * Null until setClickHandler is called; clicks are skipped while it is null.
     */
    protected OnViewClickListener mClickHandler;

    protected CourseBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final ImageView back
        , final com.galraren.www.databinding.AudioBottomBaseBinding bottomInclude
        , final ImageView ivPlayIcon
        , final TextView tvCourseTitle
        , final TextView tvCourseDesc
        , final TextView tvAudioDesc
        , final TextView tvNext
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.bottomInclude = bottomInclude;
        // Registers the included bar as a contained binding so that ViewDataBinding links it to
        // this parent.
        setContainedBinding(this.bottomInclude);

        this.ivPlayIcon = ivPlayIcon;
        this.tvCourseTitle = tvCourseTitle;
        this.tvCourseDesc = tvCourseDesc;
        this.tvAudioDesc = tvAudioDesc;
        this.tvNext = tvNext;
    }

    /**
     * The shown subclass stores the handler, sets its handler dirty bit and schedules a rebind.
     */
    public abstract void setClickHandler(@Nullable OnViewClickListener clickHandler);
}
