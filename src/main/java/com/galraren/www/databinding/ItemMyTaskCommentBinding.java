/*
 * Binds a two-text item layout. The constructor resolves the root and two text views, passes them
 * to AbstractCommentTextBinding and keeps the root. No variables or observed fields are defined,
 * so setVariable and onFieldChange always return false, and executeBindings only clears the dirty
 * mask.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class ItemMyTaskCommentBinding extends AbstractCommentTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The name text takes slot 1 and the description slot 2.
        sViewsWithIds.put(R.id.tv_my_task_comment_name, 1);
        sViewsWithIds.put(R.id.tv_my_task_comment_des, 2);
    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public ItemMyTaskCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyTaskCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base takes descText before nameText, so
        // tv_my_task_comment_des becomes descText and tv_my_task_comment_name becomes nameText.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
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
            // Bit 2 keeps hasPendingBindings true until executeBindings resets the mask.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }
    }
}
