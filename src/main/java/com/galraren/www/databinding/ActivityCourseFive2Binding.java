package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

/**
 * Binding for the camera page of the fifth step: back image, ready text, cover, camera preview and
 * three tips. Clicks go to one OnViewClickListener.
 */
public class ActivityCourseFive2Binding extends CoursePageBinding {

    /**
     * No included layouts on this page, so nothing is passed up as a bottom bar.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 3 to 7 are looked up by id; slots 1 and 2 are found through their binding tags.
        viewIds.put(R.id.iv_course_five_cover, 3);
        viewIds.put(R.id.sv_course_five_camera, 4);
        viewIds.put(R.id.tv_course_five_tip1, 5);
        viewIds.put(R.id.tv_course_five_tip2, 6);
        viewIds.put(R.id.tv_course_five_tip3, 7);
    }

    public final TextView tvCourseFiveReady;
    public final ImageView ivCourseFiveCover;
    public final SurfaceView svCourseFiveCamera;
    public final TextView tvCourseFiveTip1;
    public final TextView tvCourseFiveTip2;
    public final TextView tvCourseFiveTip3;

    public ActivityCourseFive2Binding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: slots 0 to 7, one above the highest index in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private ActivityCourseFive2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // null because this page has no audio bottom bar.
        super(bindingComponent, root, bindings, null);
        // The root at 0 and slot 1 get no field here.
        this.tvCourseFiveReady = (TextView) bindings[2];
        this.ivCourseFiveCover = (ImageView) bindings[3];
        this.svCourseFiveCamera = (SurfaceView) bindings[4];
        this.tvCourseFiveTip1 = (TextView) bindings[5];
        this.tvCourseFiveTip2 = (TextView) bindings[6];
        this.tvCourseFiveTip3 = (TextView) bindings[7];
    }
}
