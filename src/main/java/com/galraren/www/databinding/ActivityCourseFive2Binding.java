package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;
import com.galraren.www.generated.callback.OnItemClickListener;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the camera page of the fifth step: back image, ready text, cover, camera preview and
 * three tips. Clicks go to one OnViewClickListener.
 */
public class ActivityCourseFive2Binding extends ViewDataBinding implements OnItemClickListener.OnItemClickCallback {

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

    public final ImageView ivBack;
    public final TextView tvCourseFiveReady;
    public final ImageView ivCourseFiveCover;
    public final SurfaceView svCourseFiveCamera;
    public final TextView tvCourseFiveTip1;
    public final TextView tvCourseFiveTip2;
    public final TextView tvCourseFiveTip3;

    private OnViewClickListener clickListener;

    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    // listeners
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    public ActivityCourseFive2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private ActivityCourseFive2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvCourseFiveReady = (TextView) bindings[2];
        this.tvCourseFiveReady.setTag(null);
        this.ivCourseFiveCover = (ImageView) bindings[3];
        this.svCourseFiveCamera = (SurfaceView) bindings[4];
        this.tvCourseFiveTip1 = (TextView) bindings[5];
        this.tvCourseFiveTip2 = (TextView) bindings[6];
        this.tvCourseFiveTip3 = (TextView) bindings[7];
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            this.tvCourseFiveReady.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        OnViewClickListener listener = clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

}
