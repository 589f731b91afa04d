/*
 * Binds a RelativeLayout-rooted recommendation item whose only mapped view is one ImageView. The
 * public constructor maps two slots; the private one passes slot 1 to BaseRecommendBinding and
 * keeps slot 0 as the root. The layout declares no variables, so each pass only clears the dirty
 * flags, and callers load the image through ivRecommend.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class RecommendItemBinding extends BaseRecommendBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =   null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so this one entry at slot 1 gives the array size 2 used
        // below.
        VIEW_IDS.put(R.id.iv_recommend, 1);
    }

    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public RecommendItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private RecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // The root's tag is cleared after mapping, and setRootTag then registers this binding on
        // the root view.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Taking and clearing the flags under the lock makes up the whole pass, since nothing is
        // bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
