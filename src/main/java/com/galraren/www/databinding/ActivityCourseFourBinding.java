/*
 * Maps the fourth course page into typed fields. mapBindings walks the root into a seven-slot
 * array, using includes for slot 3 and viewIds for slots 4 to 6. The private constructor casts
 * each slot to its field and hands the bottom binding to the superclass.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

/**
 * Binding for the fourth course page (training): back image, next text, cover, slogan, remaining
 * time and the included audio bottom bar. Clicks go to one OnViewClickListener.
 */
public class ActivityCourseFourBinding extends CoursePageBinding {

    /**
     * Sized to the seven-slot array; only slot 3 holds an include.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray viewIds;

    static {
        // The activity_course_bottom layout fills slot 3 and becomes courseBottom.
        includes.setIncludes(0, new String[] {"activity_course_bottom"}, new int[] {3}, new int[] {R.layout.activity_course_bottom});
        viewIds = new SparseIntArray();
        // Slots 1 and 2 have no id entry here; they are located through their binding tags.
        viewIds.put(R.id.iv_course_cover, 4);
        viewIds.put(R.id.tv_slogan, 5);
        viewIds.put(R.id.tv_remaining_time, 6);
    }

    public final TextView tvNext;
    public final AudioBottomBaseBinding courseBottom;
    public final ImageView ivCourseCover;
    public final TextView tvSlogan;
    public final TextView tvRemainingTime;

    public ActivityCourseFourBinding(DataBindingComponent bindingComponent, View root) {
        // The count must exceed every slot index used, which runs 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ActivityCourseFourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because of the include entry, mapBindings stores a binding object in slot 3, not a View,
        // so the cast to AudioBottomBaseBinding holds.
        super(bindingComponent, root, bindings, (AudioBottomBaseBinding) bindings[3]);
        this.tvNext = (TextView) bindings[2];
        this.courseBottom = (AudioBottomBaseBinding) bindings[3];
        this.ivCourseCover = (ImageView) bindings[4];
        this.tvSlogan = (TextView) bindings[5];
        this.tvRemainingTime = (TextView) bindings[6];
    }
}
