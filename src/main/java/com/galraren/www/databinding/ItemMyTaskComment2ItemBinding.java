/*
 * Binds a cover item layout. The constructor resolves the root and four children, hands the two
 * images and two texts to AbstractCoverItemBinding, and keeps the root. With no variables or
 * observed fields, the dirty mask only signals that a rebind is pending, and executeBindings
 * clears it.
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

public class ItemMyTaskComment2ItemBinding extends AbstractCoverItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots here run cover, buy, title, name; the super call reorders them to fit the base
        // parameters.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_buy, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public ItemMyTaskComment2ItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMyTaskComment2ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 2, 1, 4, 3, so buyImage gets iv_buy, coverImage gets iv_cover, nameText
        // gets tv_name and titleText gets tv_title.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding pending and requests a rebind, so the framework schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist for this layout, so any id is declined.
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
