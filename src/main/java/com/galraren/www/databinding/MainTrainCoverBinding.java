/*
 * Binds a training cover layout with two images. The constructor resolves the root and both
 * images, passes them to AbstractTrainCoverBinding and keeps the root. With no variables or
 * observed fields, the dirty mask only marks a pending rebind, which executeBindings clears.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class MainTrainCoverBinding extends AbstractTrainCoverBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The cover image takes slot 1 and the VIP cover image slot 2.
        sViewsWithIds.put(R.id.iv_train_cover, 1);
        sViewsWithIds.put(R.id.iv_train_cover_vip, 2);
    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public MainTrainCoverBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and two images. The qualified name refers to the same static table
        // filled above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, MainTrainCoverBinding.sViewsWithIds));
    }

    private MainTrainCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes coverImage and slot 2 coverVipImage. Both are ImageView, so swapping them
        // would still compile.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under the lock keeps this in step with invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }
    }
}
