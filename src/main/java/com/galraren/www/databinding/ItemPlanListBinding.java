/*
 * Binds a plan list item. The constructor resolves the root and five children, passes the image,
 * container and three texts to AbstractPlanItemBinding, and keeps the root. With no variables or
 * observed fields, invalidateAll and executeBindings only set and clear the dirty mask that
 * hasPendingBindings reports.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class ItemPlanListBinding extends AbstractPlanItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title takes slot 4 and the description slot 5, the reverse of the base parameter
        // order.
        sViewsWithIds.put(R.id.iv_item_plan, 1);
        sViewsWithIds.put(R.id.ll_plan_list, 2);
        sViewsWithIds.put(R.id.tv_begin_train, 3);
        sViewsWithIds.put(R.id.tv_plan_title, 4);
        sViewsWithIds.put(R.id.tv_plan_des, 5);
    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public ItemPlanListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass as 1, 2, 3, 5, 4 because the base takes the description before the title, so
        // tv_plan_des becomes planDesText and tv_plan_title becomes planTitleText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding pending so its first executeBindings is scheduled.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set; it keeps hasPendingBindings true until the next
            // executeBindings.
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
            // The mask is read and zeroed under the lock, leaving nothing pending.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }
    }
}
