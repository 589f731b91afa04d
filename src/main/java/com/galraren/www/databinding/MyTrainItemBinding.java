/*
 * Binds a RelativeLayout-rooted item layout with a cover image and two text views, and declares no
 * variables or observables. The public constructor maps four slots; the private one passes slots 1
 * to 3 to BaseMyTrainBinding and keeps slot 0 as the root. invalidateAll schedules a pass that
 * only clears the dirty flags, so callers set the image and texts through the public fields.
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

public class MyTrainItemBinding extends BaseMyTrainBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =   null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so three id entries give an array size of 4.
        VIEW_IDS.put(R.id.iv_my_train_cover, 1);
        VIEW_IDS.put(R.id.tv_my_tain_name, 2);
        VIEW_IDS.put(R.id.tv_my_tain_count, 3);
    }

    private final RelativeLayout mRootLayout;
    /**
     * The initial -1 is overwritten with 0x2 by the constructor's invalidateAll, so
     * hasPendingBindings reports true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public MyTrainItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private MyTrainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These are positional arguments: slot 2 (the name) goes into tvName and slot 3 (the
        // count) into tvCount.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it.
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
        // Taking and clearing the flags under the lock is the whole pass here; a request made
        // during the pass sets them again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
