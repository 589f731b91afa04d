/*
 * Maps a layout with a container and a tab bar into TabLayoutBindingBase and binds nothing more.
 * The two views are found by id into slots 1 and 2 of a three-slot array. invalidateAll marks a
 * first rebind whose executeBindings only clears the flag.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class TabLayoutBinding extends TabLayoutBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the container's id to slot 1 and the tab bar's id to slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 1);
        sViewsWithIds.put(R.id.tl_layout, 2);
    }

    public TabLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: the root, the container and the tab bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.galraren.www.widget.tablayout.CommonTabLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root needs its tag cleared; the other two views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work, because executeBindings tests no bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; nothing is written to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
