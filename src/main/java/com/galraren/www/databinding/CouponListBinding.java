/*
 * Binds the coupon list layout: mapBindings fills a four-slot array with the root and three views
 * found by id. The constructor passes those three views to CouponListBaseBinding. No values are
 * bound, so the rebind cycle only sets and clears one dirty flag.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponListBinding extends CouponListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 is the title, slot 2 the refresh layout and slot 3 the list; slot 0 is the
        // LinearLayout root.
        viewIds.put(R.id.top_title, 1);
        viewIds.put(R.id.refreshLayout, 2);
        viewIds.put(R.id.rv_coupon_list, 3);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set; invalidateAll replaces it with 0x1 and executeBindings with 0, so
     * hasPendingBindings is true only between those two calls.
     */
    private long mDirtyFlags = -1;

    public CouponListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }


    private CouponListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameter order: slot 2, then slot 3, then slot
        // 1.
        super(bindingComponent, root, 0, (SmartRefreshLayout)bindings[2], (RecyclerView) bindings[3], (TitleView)bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
