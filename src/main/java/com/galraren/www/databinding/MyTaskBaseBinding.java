/*
 * Holds the twelve views of a my-task list item: a concrete subclass locates each view and hands
 * all of them to the protected constructor, which copies them into public final fields. No
 * variables, listeners or binding logic are declared here, so any rebinding behaviour comes from
 * the subclass and ViewDataBinding.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * View fields for a my-task list item, set once from the subclass constructor.
 */
public abstract class MyTaskBaseBinding extends ViewDataBinding {

    /**
     * The only editable view among the row's fields.
     */
    public final EditText etTask;

    public final ImageView ivMyTask;

    public final LinearLayout llMyTaskContent;

    public final LinearLayout llMyTaskUnfinish;

    public final RelativeLayout rlMyTaskFinish;

    public final TextView tvMyTaskComment;

    public final TextView tvMyTaskCount;

    public final TextView tvMyTaskName;

    public final TextView tvTaskComplete;

    public final TextView tvTaskMyGanshou;

    public final TextView tvTaskTime;

    public final View vMyTask;

    /**
     * The subclass must pass the views in this order, which is the alphabetical order of their
     * ids.
     */
    protected MyTaskBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText etTask
            , ImageView ivMyTask
            , LinearLayout llMyTaskContent
            , LinearLayout llMyTaskUnfinish
            , RelativeLayout rlMyTaskFinish
            , TextView tvMyTaskComment
            , TextView tvMyTaskCount
            , TextView tvMyTaskName
            , TextView tvTaskComplete
            , TextView tvTaskMyGanshou
            , TextView tvTaskTime
            , View vMyTask) {
        // ViewDataBinding receives the component, the root and the count of observable fields the
        // subclass tracks, and it must run before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as passed, with no null check, so a null view from the subclass
        // stays null here.
        this.etTask = etTask;
        this.ivMyTask = ivMyTask;
        this.llMyTaskContent = llMyTaskContent;
        this.llMyTaskUnfinish = llMyTaskUnfinish;
        this.rlMyTaskFinish = rlMyTaskFinish;
        this.tvMyTaskComment = tvMyTaskComment;
        this.tvMyTaskCount = tvMyTaskCount;
        this.tvMyTaskName = tvMyTaskName;
        this.tvTaskComplete = tvTaskComplete;
        this.tvTaskMyGanshou = tvTaskMyGanshou;
        this.tvTaskTime = tvTaskTime;
        this.vMyTask = vMyTask;
    }
}
