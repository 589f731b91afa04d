/*
 * Binds the item layout for one training entry, which has a header area and two report blocks. The
 * constructor resolves the root and 26 children by slot, passes all 26 children to
 * ItemMyTrainBindingBase and keeps the root. No variables or observed fields exist, so the only
 * state is the dirty mask: invalidateAll sets it, and executeBindings takes and clears it under
 * the lock.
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

public class ItemMyTrainBinding extends ItemMyTrainBindingBase {

    /**
     * The layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 hold the header views, line and chart. Slots 9 to 17 form the before block
        // and 18 to 26 the after block, each a heading followed by four title and value pairs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_my_train_top, 1);
        sViewsWithIds.put(R.id.iv_my_train, 2);
        sViewsWithIds.put(R.id.tv_my_train_name, 3);
        sViewsWithIds.put(R.id.tv_my_train_count, 4);
        sViewsWithIds.put(R.id.tv_go_task, 5);
        sViewsWithIds.put(R.id.tv_go_train, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.ll_chart, 8);
        sViewsWithIds.put(R.id.tv_train_report_before, 9);
        sViewsWithIds.put(R.id.tv_train_report_qingxu_title, 10);
        sViewsWithIds.put(R.id.tv_train_report_qingxu, 11);
        sViewsWithIds.put(R.id.tv_train_report_renzhi_title, 12);
        sViewsWithIds.put(R.id.tv_train_report_renzhi_title_value, 13);
        sViewsWithIds.put(R.id.tv_train_report_liliang_title, 14);
        sViewsWithIds.put(R.id.tv_train_report_liliang, 15);
        sViewsWithIds.put(R.id.tv_train_report_yongqi_title, 16);
        sViewsWithIds.put(R.id.tv_train_report_yongqi_title_value, 17);
        sViewsWithIds.put(R.id.tv_train_report_after, 18);
        sViewsWithIds.put(R.id.tv_train_report_after_qingxu_title, 19);
        sViewsWithIds.put(R.id.tv_train_report_after_qingxu, 20);
        sViewsWithIds.put(R.id.tv_train_report_after_renzhi_title, 21);
        sViewsWithIds.put(R.id.tv_train_report_after_renzhi_title_value, 22);
        sViewsWithIds.put(R.id.tv_train_report_after_liliang_title, 23);
        sViewsWithIds.put(R.id.tv_train_report_after_liliang, 24);
        sViewsWithIds.put(R.id.tv_train_report_after_yongqi_title, 25);
        sViewsWithIds.put(R.id.tv_train_report_after_yongqi_title_value, 26);
    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public ItemMyTrainBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root plus one child per id above. Adding an id needs a larger count here
        // and a new argument in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ItemMyTrainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 26 is passed exactly once. The order follows the base constructor's
        // parameters rather than slot numbers; for example, the after block (18 to 26) comes
        // before the before block (9 to 17), so every cast must be checked against its parameter.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (View) bindings[7]
        );
        this.mDirtyFlags = -1L;
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag((Object) null);
        this.setRootTag(root);
        // Sets bit 2 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll until executeBindings has run.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock makes reading and resetting the mask one step relative to invalidateAll on
        // another thread.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }
    }
}
