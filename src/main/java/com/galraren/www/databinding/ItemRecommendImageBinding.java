/*
 * Binds an item layout that shows a single recommend image. The constructor resolves the root and
 * one ImageView, passes the image to AbstractRecommendBinding and keeps the root. Because no
 * variables or observed fields exist, the dirty mask only tracks whether invalidateAll has run
 * since the last executeBindings.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class ItemRecommendImageBinding extends AbstractRecommendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_recommend, 1);
    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public ItemRecommendImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRecommendImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view with this id that is not an ImageView makes the cast throw ClassCastException
        // during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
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
            // Setting bit 2 makes hasPendingBindings return true until the mask is cleared.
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
        // Any variable id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing under the lock ends the pending state that invalidateAll set.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }
    }
}
