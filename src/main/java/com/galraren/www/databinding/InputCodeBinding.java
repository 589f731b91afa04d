/*
 * Maps the code-entry layout's views into InputCodeBindingBase fields and routes clicks on the
 * root container and the back icon to one OnViewClickListener. The public constructor fills a
 * seven-slot array with mapBindings, and the private one casts the slots, creates two
 * ItemClickListener objects and calls invalidateAll. executeBindings attaches those listeners
 * whenever the full-rebind bit 0x2 is set, and onItemClick passes each click to mClickHandler when
 * one is set. setVariable also accepts the handler under id 1.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class InputCodeBinding extends InputCodeBindingBase
    implements com.galraren.www.click.ItemClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to slots 3 to 6; slots 1 and 2 hold the bound root container and back
     * icon.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Listener for rlCodeRoot, index 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for ivBack, index 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.iv_ka, 4);
        sViewsWithIds.put(R.id.et_input_code, 5);
        sViewsWithIds.put(R.id.view_one, 6);
    }

    public InputCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots: 0 is the root, 1 and 2 are bound views, and 3 to 6 are located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InputCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order; for example, etInputCode takes slot 5
        // and ivCodeClear takes slot 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.galraren.www.widget.TitleView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags on the bound views once mapping has used them.
        this.ivBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCodeRoot.setTag(null);
        // Listeners are built before invalidateAll() so the first rebind can attach them.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galraren.www.click.ItemClickListener(this, 1);
        mCallback2 = new com.galraren.www.click.ItemClickListener(this, 2);
        invalidateAll();
    }
    /**
     * Overwrites any pending 0x1 with 0x2, since a full rebind covers the handler bit.
     */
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
    /**
     * Returns true only for id 1 and casts the value to OnViewClickListener, so a value of another
     * type raises ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the click handler, as notified in setClickHandler.
        if (variableId == 1) {
            setClickHandler((com.galraren.www.widget.OnViewClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets 0x1 and schedules a rebind without re-attaching listeners, because onItemClick reads
     * the current handler on every click.
     */
    @Override
    public void setClickHandler(@Nullable com.galraren.www.widget.OnViewClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galraren.www.widget.OnViewClickListener clickHandler = mClickHandler;
        // For example, after construction the flags are 0x2, so the first pass attaches both
        // listeners; a later setClickHandler alone leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback2);
            this.rlCodeRoot.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view){
        // The handler is read once, and both cases call it with the clicked view only when it is
        // non-null.
        boolean clickHandlerJavaLangObjectNull = false;
        com.galraren.www.widget.OnViewClickListener clickHandler = mClickHandler;
        switch (index) {
        case 1:
            {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(view);
                }
                break;
            }
        case 2:
            {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(view);
                }
                break;
            }
        default:
            break;
        }
    }
    // dirty flag: 0x1 click handler changed, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
