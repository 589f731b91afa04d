/*
 * Binds a training card row: a RelativeLayout holding head, VIP and delete images, name, name
 * value and time texts, and a View, all handed to TrainCardBinding. mapBindings fills an
 * eight-slot array with the root in slot 0. The private constructor reorders the slots into
 * TrainCardBinding's parameter order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class TrainInfoItemBinding extends TrainCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_train_head, 1);
        viewsWithIds.put(R.id.iv_vip, 2);
        viewsWithIds.put(R.id.tv_train_name, 3);
        viewsWithIds.put(R.id.iv_delete, 4);
        viewsWithIds.put(R.id.tv_train_name_value, 5);
        viewsWithIds.put(R.id.tv_train_time, 6);
        viewsWithIds.put(R.id.v_train, 7);
    }
    // views
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public TrainInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private TrainInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TrainCardBinding takes delete, head and VIP first, so slots 4, 1 and 2 go in that order
        // even though iv_delete was mapped fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
    }
}
