/*
 * Binds a layout made of a single LinearLayout root with nothing else to bind. It serves as the
 * concrete form of BasePlanBottomBinding. Its pass only clears the dirty flags, and
 * hasPendingBindings is true only between an invalidateAll and the next pass.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlanBottomBinding extends BasePlanBottomBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No id map is needed because only the root is bound, so mapBindings gets a one-slot array and
     * a null map.
     */
    private static final SparseIntArray VIEW_IDS = null;

    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public PlanBottomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private PlanBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the only slot. Its tag is cleared, and setRootTag registers this binding on
        // the root.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting any nonzero value is enough for hasPendingBindings to report work until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the same lock as invalidateAll, so a request made
        // during the pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
