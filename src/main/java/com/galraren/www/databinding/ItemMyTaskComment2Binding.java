/*
 * Binds an item layout with a LinearLayout container and one text view. The constructor resolves
 * three views, passes the two children to LinearTitleBinding and keeps the root. With no variables
 * or observed fields, the dirty mask only records a full invalidation, and executeBindings just
 * clears it.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class ItemMyTaskComment2Binding extends LinearTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container goes to slot 1 and the name text to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_contain, 1);
        sViewsWithIds.put(R.id.tv_my_task_comment_name, 2);
    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public ItemMyTaskComment2Binding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyTaskComment2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LinearLayout and slot 2 to TextView; if the layout's view types
        // change, these casts throw ClassCastException during construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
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
            // Bit 2 is the only flag this binding sets; it keeps hasPendingBindings true until
            // executeBindings runs.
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
        // Every variable id is declined, returning false.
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
