package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;
import com.galraren.www.generated.callback.OnItemClickListener;
import com.galraren.www.widget.AbilityMapView;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the second course page (score before training): back image, ready text, cover,
 * slogan, radar chart and the included audio bottom bar. Clicks go to one OnViewClickListener.
 */
public class ActivityCourseSecondBinding extends ViewDataBinding implements OnItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray viewIds;

    static {
        // The activity_course_bottom layout fills slot 3 and becomes courseBottom.
        includes.setIncludes(0, new String[] {"activity_course_bottom"}, new int[] {3}, new int[] {R.layout.activity_course_bottom});
        viewIds = new SparseIntArray();
        // Slots 4 to 6 are looked up by id; slots 1 and 2 are found through their binding tags.
        viewIds.put(R.id.iv_course_cover, 4);
        viewIds.put(R.id.tv_slogan, 5);
        viewIds.put(R.id.abilityView, 6);
    }

    public final ImageView ivBack;
    public final TextView tvCourseSecondReady;
    public final AudioBottomBaseBinding courseBottom;
    public final ImageView ivCourseCover;
    public final TextView tvSlogan;
    public final AbilityMapView abilityView;

    private OnViewClickListener clickListener;

    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    // listeners
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    public ActivityCourseSecondBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ActivityCourseSecondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvCourseSecondReady = (TextView) bindings[2];
        this.tvCourseSecondReady.setTag(null);
        this.courseBottom = (AudioBottomBaseBinding) bindings[3];
        setContainedBinding(this.courseBottom);
        this.ivCourseCover = (ImageView) bindings[4];
        this.tvSlogan = (TextView) bindings[5];
        this.abilityView = (AbilityMapView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the source ids that onItemClick switches on.
        clickListener1 = new OnItemClickListener(this, 1);
        clickListener2 = new OnItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full rebind and 0x2 is the listener flag.
            mDirtyFlags = 0x4L;
        }
        courseBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (courseBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listeners are attached only on a full rebind, as they forward to the current
        // listener when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(this.clickListener1);
            this.tvCourseSecondReady.setOnClickListener(this.clickListener2);
        }
        executeBindingsOn(courseBottom);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        OnViewClickListener listener = clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

}
