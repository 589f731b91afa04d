/*
 * Binds a course page whose root includes the audio bottom bar layout, and keeps this binding and
 * the bar's binding in step. invalidateAll and hasPendingBindings also reach into the bar.
 * executeBindings attaches its own two click listeners and then runs the bar's bindings.
 * setClickListener here stores the listener for the back icon and info text only; it is not passed
 * on to bottomBar.
 */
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
import com.galraren.www.widget.OnViewClickListener;

/**
 * Course page binding. Clicks on the back icon and the info text go through numbered callbacks to one
 * OnViewClickListener.
 */
public class CourseEightBinding extends CourseEightBaseBinding implements OnItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray viewIds;

    static {
        // Index 0 names the root as the view holding the include; the binding of the included
        // activity_course_bottom layout goes into slot 3.
        includes.setIncludes(0, new String[] {"activity_course_bottom"}, new int[] {3}, new int[] {R.layout.activity_course_bottom});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_five_cover, 4);
        viewIds.put(R.id.iv_eight_img, 5);
        viewIds.put(R.id.tv_course_eight_welcome, 6);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * All bits start set; invalidateAll narrows to 0x4 and setClickListener adds 0x2, but only 0x4
     * makes executeBindings attach listeners.
     */
    private long mDirtyFlags = -1;

    // listeners
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    public CourseEightBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 back, 2 info text, 3 the bottom bar binding, and 4 to 6 found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }


    private CourseEightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes ivEightImg and slot 4 ivFiveCover, so the id order and parameter order cross.
        super(bindingComponent, root, 1, (ImageView)bindings[1], (AudioBottomBaseBinding) bindings[3], (ImageView)bindings[5], (ImageView)bindings[4], (TextView)bindings[6], (TextView)bindings[2]);
        this.back.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Source id 1 is attached to back and 2 to the info text.
        clickListener1 = new OnItemClickListener(this, 1);
        clickListener2 = new OnItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The bar is invalidated too, so the next rebind refreshes it fully, since executeBindings
        // only runs the bar's pending work.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // hasPendingBindings reports true while either this binding or the bar has work left.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnViewClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(this.clickListener1);
            this.infoText.setOnClickListener(this.clickListener2);
        }
        // The bar rebinds after this binding's own views on every pass, whether or not any local
        // bit was set.
        executeBindingsOn(bottomBar);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both cases forward to the same listener, which tells back from the info text by the
        // view; a null listener drops the click.
        switch (sourceId) {
            case 1: {
                OnViewClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                OnViewClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
        }
    }

}
