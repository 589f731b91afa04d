/*
 * Binds an item layout that shows a single topic image. The constructor resolves the root and one
 * ImageView, hands the image to AbstractTopicBinding and keeps the root. With no variables or
 * observed fields, executeBindings only clears the dirty mask that invalidateAll sets.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class ItemTopicImageBinding extends AbstractTopicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_topic, 1);
    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public ItemTopicImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTopicImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view with this id that is not an ImageView makes this cast throw during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag((Object) null);
        this.setRootTag(root);
        // Requests the first rebind, which runs executeBindings and clears the pending state.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until executeBindings runs.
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
        // The layout declares no variables, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under the lock keeps this step atomic with invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }
    }
}
