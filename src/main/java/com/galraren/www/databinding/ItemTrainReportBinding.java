/*
 * Binds a training report item. The constructor resolves the root and four children, passes the
 * image and three texts to AbstractReportItemBinding and keeps the root. No variables or observed
 * fields exist, so invalidateAll marks the binding pending and executeBindings clears that mark
 * under the lock.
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

public class ItemTrainReportBinding extends AbstractReportItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title takes slot 3 and the description slot 4.
        sViewsWithIds.put(R.id.iv_item_report, 1);
        sViewsWithIds.put(R.id.tv_begin_train, 2);
        sViewsWithIds.put(R.id.tv_report_title, 3);
        sViewsWithIds.put(R.id.tv_report_des, 4);
    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public ItemTrainReportBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTrainReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass as 1, 2, 4, 3 because the base takes the description before the title, so
        // tv_report_des becomes desText and tv_report_title becomes titleText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag((Object) null);
        this.setRootTag(root);
        // Sets the pending flag and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used; hasPendingBindings stays true until the next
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
        // Any variable id is declined, because none is declared.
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
            // Resetting the mask to 0 ends the pending state.
            this.mDirtyFlags = 0L;

        }
    }
}
