/*
 * Binds the category screen. The constructor resolves four views from the root, passes the two
 * RecyclerViews and the title view to CateGoryBinding, and keeps the root layout. With no
 * variables or observed fields, setVariable always declines and executeBindings only takes and
 * clears the dirty mask.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.widget.TitleView2;

public class ActivityCategoryBinding extends CateGoryBinding {


    /**
     * The layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.rv_left, 2);
        sViewsWithIds.put(R.id.rv_right, 3);

    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public ActivityCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the left list, slot 3 the right list and slot 1 the title, in the order
        // CateGoryBinding takes them.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TitleView2) bindings[1]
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
            // Bit 2 makes hasPendingBindings return true until the next executeBindings resets the
            // mask to 0.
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
        // Every variable id is declined, because the layout declares none.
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
