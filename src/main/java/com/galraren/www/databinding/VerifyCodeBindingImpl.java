/*
 * Fills the fields of BindPhoneBinding from a twelve-slot view array and drives three clickable
 * views through one callback. The constructor casts the slots, clears the tags of the three
 * clickable views, creates ItemClickListener objects numbered 1 to 3 and requests a full rebind.
 * executeBindings then attaches the listeners. onItemClick forwards each click's view to the
 * handler set by setHandler or setVariable, and skips the call while no handler is set.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;
import com.galraren.www.click.ItemClickListener;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Extends BindPhoneBinding, so the view fields and the handler field used here are declared there.
 */
public class VerifyCodeBindingImpl extends BindPhoneBinding implements ItemClickListener.OnItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 11 are found by id, and slots 1 to 3 are absent from this table. With root slot
    // 0, the highest slot, 11, gives the size 12 passed to mapBindings.
    sViewsWithIds.put(R.id.iv_one, 4);
    sViewsWithIds.put(R.id.tv_one, 5);
    sViewsWithIds.put(R.id.tv_two, 6);
    sViewsWithIds.put(R.id.et_input_phone, 7);
    sViewsWithIds.put(R.id.view_one, 8);
    sViewsWithIds.put(R.id.et_input_code, 9);
    sViewsWithIds.put(R.id.view_two, 10);
    sViewsWithIds.put(R.id.tv_time, 11);
  }
  // views
  private final RelativeLayout rootLayout;
  // listeners
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;

  public VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in its slot, and the argument order must match the
        // BindPhoneBinding constructor; for example, slot 9, an EditText, is the first argument.
        super(bindingComponent, root, 0
        , (EditText) bindings[9]
        , (EditText) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (View) bindings[8]
        , (View) bindings[10]);
        // These are the three views that executeBindings gives click listeners; their tags are
        // cleared once the array is built.
        this.ivLeftBack.setTag(null);
        this.ivNext.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
    // listeners
        this.clickListener1 = new ItemClickListener(this, 1);
        this.clickListener2 = new ItemClickListener(this, 2);
        this.clickListener3 = new ItemClickListener(this, 3);
        invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 1 is the handler, as notified in setHandler.
    if (variableId == 1) {
      setHandler((OnViewClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setHandler(OnViewClickListener handler) {
    this.handler = handler;
    synchronized(this) {
      // Only 0x1 is set, so a handler change schedules a rebind that attaches nothing; the
      // listeners already in place read the new handler at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        OnViewClickListener handler = this.handler;
        // View to listener number: ivLeftBack 1, actionText 2, ivNext 3; the numbers do not follow
        // field order.
        if ((dirtyFlags & 0x2L) != 0) {
                this.ivLeftBack.setOnClickListener(this.clickListener1);
                this.ivNext.setOnClickListener(this.clickListener3);
                this.actionText.setOnClickListener(this.clickListener2);
        }
  }
    // Listener Stub Implementations
        @Override
        public final void onItemClick(final int sourceId , final View callbackArg_0) {
        // A sourceId other than 1, 2 or 3 matches no case, and the click is ignored.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        // Checked on a local copy, so a handler cleared on another thread after this check is
        // never dereferenced as null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {









            handler.onClick(callbackArg_0);
        }
            break;
        }
        // Cases 2 and 3 behave like case 1. The handler receives only the clicked view, so it must
        // tell actionText from ivNext by that view.
        case 2: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        case 3: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OnViewClickListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
            break;
        }
        }
        }
  /* Dirty flags, reset by executeBindings(). */
    private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
