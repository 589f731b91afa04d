/*
 * Maps the second course page into typed fields, including the AbilityMapView radar chart.
 * mapBindings fills seven slots: the include goes in slot 3, the ids listed in viewIds go in 4 to
 * 6, and slots 1 and 2 come from binding tags. The constructor casts each slot to its field and
 * passes slot 3 to the superclass as the bottom binding.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;
import com.galraren.www.widget.AbilityMapView;

/**
 * Binding for the second course page (score before training): back image, ready text, cover,
 * slogan, radar chart and the included audio bottom bar. Clicks go to one OnViewClickListener.
 */
public class ActivityCourseSecondBinding extends CoursePageBinding {

    /**
     * Seven entries, matching the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray viewIds;

    static {
        // The activity_course_bottom layout fills slot 3 and becomes courseBottom.
        includes.setIncludes(0, new String[] {"activity_course_bottom"}, new int[] {3}, new int[] {R.layout.activity_course_bottom});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_course_cover, 4);
        viewIds.put(R.id.tv_slogan, 5);
        // If this id's view is not an AbilityMapView, the cast in the constructor throws
        // ClassCastException.
        viewIds.put(R.id.abilityView, 6);
    }

    public final TextView tvCourseSecondReady;
    public final AudioBottomBaseBinding courseBottom;
    public final ImageView ivCourseCover;
    public final TextView tvSlogan;
    public final AbilityMapView abilityView;

    public ActivityCourseSecondBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 covers slots 0 through 6; a smaller count would leave abilityView outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ActivityCourseSecondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included layout's binding object, which is why it can be cast to
        // AudioBottomBaseBinding.
        super(bindingComponent, root, bindings, (AudioBottomBaseBinding) bindings[3]);
        this.tvCourseSecondReady = (TextView) bindings[2];
        this.courseBottom = (AudioBottomBaseBinding) bindings[3];
        this.ivCourseCover = (ImageView) bindings[4];
        this.tvSlogan = (TextView) bindings[5];
        this.abilityView = (AbilityMapView) bindings[6];
    }
}
