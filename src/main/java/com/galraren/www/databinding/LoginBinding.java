/*
 * Maps the login layout's thirteen slots into LoginBindingBase fields and forwards clicks from
 * four views to one OnViewClickListener. The constructor chain runs mapBindings, casts the slots
 * into the parent, clears the tags of the four bound views, creates four ItemClickListener objects
 * with indices 1 to 4 and calls invalidateAll. executeBindings attaches all four listeners on a
 * full rebind (bit 0x2). onItemClick sends every index to the same handler, so the handler decides
 * by the clicked view. setVariable accepts the handler under id 1.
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

public class LoginBinding extends LoginBindingBase
    implements com.galraren.www.click.ItemClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Index 2, attached to tvRegister.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Index 4, attached to ivNext.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Index 3, attached to tvGetCode.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Index 1, attached to ivLeftBack.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Eight views are located by id into slots 5 to 12; slots 1 to 4 hold the bound views that
        // get listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_one, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.tv_two, 7);
        sViewsWithIds.put(R.id.et_input_phone, 8);
        sViewsWithIds.put(R.id.view_one, 9);
        sViewsWithIds.put(R.id.et_input_code, 10);
        sViewsWithIds.put(R.id.view_two, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
    }

    public LoginBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Thirteen slots: the root at 0, then 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parent order, not slot order: etCode comes first from slot 10, etPhone from
        // slot 8, and ivLogo takes slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the four bound views once mapping has used them.
        this.ivLeftBack.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galraren.www.click.ItemClickListener(this, 2);
        mCallback4 = new com.galraren.www.click.ItemClickListener(this, 4);
        mCallback3 = new com.galraren.www.click.ItemClickListener(this, 3);
        mCallback1 = new com.galraren.www.click.ItemClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Overwrites any pending 0x1 with the full-rebind bit 0x2.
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
     * Returns false for any id other than 1 and leaves the value unused.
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
     * Sets bit 0x1 and schedules a rebind without re-attaching listeners; the handler is read when
     * a click arrives.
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
        // Copies and clears the flags under the lock, so a flag set during this pass survives for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galraren.www.widget.OnViewClickListener clickHandler = mClickHandler;
        // Only a full rebind attaches the four listeners, so the first pass after construction
        // does it once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLeftBack.setOnClickListener(mCallback1);
            this.ivNext.setOnClickListener(mCallback4);
            this.tvGetCode.setOnClickListener(mCallback3);
            this.tvRegister.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view){
        // All four cases do the same work: they read the handler once and call it with the clicked
        // view only when it is non-null.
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
        case 3:
            {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(view);
                }
                break;
            }
        case 4:
            {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(view);
                }
                break;
            }
        // Unknown indices are ignored.
        default:
            break;
        }
    }
    // dirty flag: 0x1 click handler changed, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
