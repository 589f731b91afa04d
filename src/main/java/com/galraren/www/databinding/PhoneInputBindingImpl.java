/*
 * Binds two icons of an inflated layout to one replaceable click handler. The constructor maps the
 * layout into a nine-slot array, hands the views to the superclass, creates two ItemClickListener
 * callbacks numbered 1 and 2, and requests a full rebind. executeBindings attaches those callbacks
 * when the full-rebind bit is set. Each click returns through onItemClick, which reads mHandler at
 * that moment and forwards the view if it is non-null.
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
import com.galraren.www.click.ItemClickListener.OnItemClickCallback;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Routes clicks from the back and next icons through numbered callbacks to the single handler.
 */
public class PhoneInputBindingImpl extends PhoneInputBinding implements OnItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout ids to array slots 3 to 8. Slots 0 to 2 (the root and the two icons) are absent,
   * so mapBindings finds them by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback1;

  private final RelativeLayout mboundView0;

  /**
   * Bit 1 marks a handler change and bit 2 a full rebind; -1 sets every bit, so the first
   * executeBindings attaches the listeners.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_one, 3);
    sViewsWithIds.put(R.id.tv_one, 4);
    sViewsWithIds.put(R.id.tv_two, 5);
    sViewsWithIds.put(R.id.tv_three, 6);
    sViewsWithIds.put(R.id.et_input_phone, 7);
    sViewsWithIds.put(R.id.view_one, 8);
  }

  public PhoneInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PhoneInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go by position, and slots 5 and 6 cross: tvThree takes slot 6 and tvTwo takes slot
    // 5.
    super(bindingComponent, root, 0, (EditText) bindings[7],
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[6],
        (TextView) bindings[5]
        , (View) bindings[8]);
    this.ivLeftBack.setTag(null);
    this.ivNext.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ItemClickListener(this, 2);
    // The numbers 1 and 2 are the source ids that onItemClick switches on; 1 belongs to the back
    // icon and 2 to next.
    mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 rather than OR-ing drops a pending bit 1, which costs nothing because
      // executeBindings ignores that bit.
      mDirtyFlags = 2L;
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
    // Id 1 is the handler, as notified in setHandler.
    if (variableId == 1) {
      // A null variable passes the cast and clears the handler; a value of another type throws
      // ClassCastException.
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
  public void setHandler(OnViewClickListener Handler) {
    this.mHandler = Handler;
    synchronized (this) {
      // Only bit 1 is set, and executeBindings acts on bit 2 alone, so the rebind requested below
      // changes no listener; the new handler takes effect on the next click.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so bits set during this pass survive for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnViewClickListener mHandler = this.mHandler;
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivLeftBack.setOnClickListener(mCallback1);
      this.ivNext.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    OnViewClickListener handler = mHandler;
    // Both tests come from the one local copy, so the handler that was tested is the one called
    // even if setHandler runs meanwhile.
    boolean handlerJavaLangObjectNull = false;
    // handler != null
    handlerJavaLangObjectNull = (handler) != (null);
    // handler != null
    boolean HandlerJavaLangObjectNull1 = false;
    // handler != null
    HandlerJavaLangObjectNull1 = (handler) != (null);
    // Example: tapping ivNext runs mCallback2, giving sourceId 2 and a call of handler.onClick
    // with the ivNext view; an unknown id does nothing.
    switch (sourceId) {
      case 2: {
        // handler != null
        if ((handlerJavaLangObjectNull)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // handler != null
        if ((HandlerJavaLangObjectNull1)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      default:
        break;
    }
  }

}
