/*
 * Binds the buy-VIP screen layout. The constructor resolves six views into an array, passes five
 * to ImageListBinding, keeps the root and creates two click callbacks. State lives in a bit mask
 * of dirty flags guarded by synchronizing on the binding: setPresenter and invalidateAll set bits
 * and request a rebind, and executeBindings later takes and clears the mask. Clicks on the two
 * bound images come back through onItemClick, which looks up the presenter at the moment of the
 * click.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.click.ItemClickListener;
import com.galraren.www.widget.OnViewClickListener;

public class ActivityBuyVipBinding extends ImageListBinding implements ItemClickListener.OnItemClickCallback {


    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 to 2 are not listed because
     * mapBindings finds those views through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_buy_vip, 3);
        sViewsWithIds.put(R.id.tv_buy_vip, 4);
        sViewsWithIds.put(R.id.rv_buy_vip, 5);
    }

    private final RelativeLayout mBoundView0;
    private long mDirtyFlags;

    public ActivityBuyVipBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBuyVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        // Clears the lookup tags once the views are found; setRootTag then attaches this binding
        // to the root.
        this.firstImage.setTag((Object) null);
        this.thirdImage.setTag((Object) null);
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag((Object) null);
        this.setRootTag(root);
        // Each listener gets a distinct number, 1 or 2, the same numbers the switch in onItemClick
        // branches on.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches both click listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, not an OR, so a pending presenter bit is dropped. Bit 2 alone is
            // enough for executeBindings to attach the listeners, and those read the presenter
            // field at click time.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the mask; for example, after
            // setPresenter the mask is at least 1, so this stays true until the rebind runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the presenter, as notified in setPresenter.
        if (variableId == 1) {
            // A value that is not an OnViewClickListener throws ClassCastException here; null is
            // accepted and leaves clicks with nothing to call.
            setPresenter((OnViewClickListener) variable);
            return true;
        }
        // Any other id is declined, so the caller learns this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes 0 local fields), so no field
        // change ever marks the binding dirty.
        return false;
    }

    @Override
    public void setPresenter(OnViewClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 marks a presenter change. executeBindings does not test it, but the listeners
            // read the field on each click, so a new presenter takes effect without reattaching
            // them.
            this.mDirtyFlags |= 1L;
        }
        // Observers of property id 1 are told before the rebind is requested.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a flag set by another thread after this
            // point for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnViewClickListener presenter = this.presenter;
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            this.firstImage.setOnClickListener(this.mCallback1);
            this.thirdImage.setOnClickListener(this.mCallback2);
        }
    }

    // Both bound images forward their clicks to the presenter, if one is set.
    @Override
    public final void onItemClick(int position, View view) {
        boolean hasPresenter = false;
        OnViewClickListener presenter;
        // Positions other than 1 and 2 match no case and are ignored.
        switch (position) {
            case 1:
                // Reading the field once into a local keeps the null check and the call on the
                // same reference even if setPresenter runs in between.
                presenter = this.presenter;
                hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            case 2:
                presenter = this.presenter;
                hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
        }

    }
}
