/*
 * Binds the community layout. mapBindings returns a three-slot array with the LinearLayout root in
 * slot 0 and the two image views found by id. The constructor hands the two image views to
 * CommunityBaseBinding. With no variables or observed fields, the rebind cycle only sets and
 * clears a dirty-flag word.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class CommunityBinding extends CommunityBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        // Slot 1 becomes ivCommunityOne and slot 2 becomes ivCommunityTwo; slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_community_one, 1);
        viewIds.put(R.id.iv_community_two, 2);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Begins with all bits set, is narrowed to 0x2 by the constructor's invalidateAll, and is
     * zeroed by each executeBindings.
     */
    private long mDirtyFlags = -1;

    public CommunityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }


    private CommunityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2]);
        // The cast assumes the layout's top view is a LinearLayout; any other type fails here with
        // a ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Returns false for every id, so no value can be set through setVariable.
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
