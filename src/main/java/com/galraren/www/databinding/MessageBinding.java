/*
 * Maps the message screen's layout into MessageBindingBase fields and binds nothing else: it has
 * no listeners, no variables and no observed fields. All nine views are found by id into slots 1
 * to 9, and the root sits at slot 0. invalidateAll sets a flag that executeBindings simply clears,
 * so hasPendingBindings is true only until the first pass.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.galraren.www.R;

public class MessageBinding extends MessageBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps nine view ids to slots 1 to 9; slot 2 is cast to the com.flyco.tablayout
     * CommonTabLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.tl_layout, 2);
        sViewsWithIds.put(R.id.fl_layout, 3);
        sViewsWithIds.put(R.id.tv_one, 4);
        sViewsWithIds.put(R.id.tv_system_unread, 5);
        sViewsWithIds.put(R.id.tv_two, 6);
        sViewsWithIds.put(R.id.tv_care_unread, 7);
        sViewsWithIds.put(R.id.tv_three, 8);
        sViewsWithIds.put(R.id.tv_words_unread, 9);
    }

    public MessageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots: the root plus nine views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parent order. For example, tvCareUnread comes first but is at slot 7, and
        // tvOne, passed next, is at slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (CommonTabLayout) bindings[2]
            , (com.galraren.www.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root needs its tag cleared, since every other view is found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any non-zero flag marks pending work, because executeBindings tests no bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is refused.
     */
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
        // Only clears the flags; there is nothing to write to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
