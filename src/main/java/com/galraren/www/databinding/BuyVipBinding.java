/*
 * Binds a RelativeLayout-rooted layout that declares no variables or observables. The public
 * constructor has mapBindings collect the root and six id-mapped views into a seven-slot array.
 * The private constructor then casts each slot into the base class fields and calls invalidateAll
 * to schedule the first pass. Because nothing is bound, each pass only takes and clears the dirty
 * flags.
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

public class BuyVipBinding extends BaseBuyVipBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each key is a view id and each value is that view's slot in the bindings array. Slot 0
        // is left for the root, so the highest slot, 6, plus one gives the size 7 passed to
        // mapBindings.
        VIEW_IDS.put(R.id.ll_buy_vip, 1);
        VIEW_IDS.put(R.id.tv_buy_vip_status, 2);
        VIEW_IDS.put(R.id.tv_buy_vip_amount, 3);
        VIEW_IDS.put(R.id.tv_buy_vip_content, 4);
        VIEW_IDS.put(R.id.tv_begin_train, 5);
        VIEW_IDS.put(R.id.v_buy_vip, 6);
    }

    private final RelativeLayout mRootLayout;
    /**
     * Starts at -1 so every bit reads as dirty, but the constructor's invalidateAll replaces it
     * with 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public BuyVipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private BuyVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These are positional arguments. Slot 2 goes into the tvBuyVipStatus parameter, slot 5
        // into tvBeginTrain, and slots 3 and 4 into the amount and content fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
        );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then registers this
        // binding on the root view.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings takes the
            // flags and resets them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // The flags are read and cleared under the same lock that invalidateAll uses. A request
        // that arrives during a pass therefore sets them again and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
