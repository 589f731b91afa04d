package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

/**
 * Binding for the fifth course page (speak it out): back image, ready text, cover, slogan and the
 * included audio bottom bar. Clicks go to one OnViewClickListener.
 */
public class ActivityCourseFiveBinding extends CoursePageBinding {

    /**
     * Its size must equal the slot count passed to mapBindings below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray viewIds;

    static {
        // The activity_course_bottom layout fills slot 3 and becomes courseBottom.
        includes.setIncludes(0, new String[] {"activity_course_bottom"}, new int[] {3}, new int[] {R.layout.activity_course_bottom});
        viewIds = new SparseIntArray();
        // Slots 4 to 5 are looked up by id; slots 1 and 2 are found through their binding tags.
        viewIds.put(R.id.iv_course_five_cover, 4);
        viewIds.put(R.id.tv_course_five_slogan, 5);
    }

    public final TextView tvCourseFiveReady;
    public final AudioBottomBaseBinding courseBottom;
    public final ImageView ivCourseFiveCover;
    public final TextView tvCourseFiveSlogan;

    public ActivityCourseFiveBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots, 0 to 5; lowering it would drop the views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ActivityCourseFiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bar at slot 3 is passed up and kept as courseBottom.
        super(bindingComponent, root, bindings, (AudioBottomBaseBinding) bindings[3]);
        // The root at 0 and slot 1 get no field here.
        this.tvCourseFiveReady = (TextView) bindings[2];
        this.courseBottom = (AudioBottomBaseBinding) bindings[3];
        this.ivCourseFiveCover = (ImageView) bindings[4];
        this.tvCourseFiveSlogan = (TextView) bindings[5];
    }
}
