/*
 * Binds a comment row: mapBindings finds the name and comment texts by id in a three-slot array,
 * and the constructor passes them to CommentBaseBinding. The binding has no variables, observable
 * fields or listeners. So the invalidate, pending and execute methods only move a dirty-flag word
 * that no view reads.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class CommentItemBinding extends CommentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        // Slot 1 becomes tvCommentName and slot 2 becomes tvUserComment; the root takes slot 0.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_comment_name, 1);
        viewIds.put(R.id.tv_user_comment, 2);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }


    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag left on the root view; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

}
