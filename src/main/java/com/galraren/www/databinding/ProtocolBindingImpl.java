/*
 * Sends clicks from five views of an inflated layout to one replaceable handler. The constructor
 * maps the layout into a nine-slot array, gives the views to the superclass, and creates five
 * ItemClickListener callbacks numbered 1 to 5. A full rebind in executeBindings attaches each
 * callback to its view. onItemClick then reads mHandler at click time and passes the clicked view
 * on when a handler is set.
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
import com.galraren.www.click.ItemClickListener;
import com.galraren.www.click.ItemClickListener.OnItemClickCallback;
import com.galraren.www.widget.OnViewClickListener;

public class ProtocolBindingImpl extends ProtocolBinding implements OnItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids here fill slots 6 to 8. Slot 0 is the root and slots 1 to 5 are the clickable views, which
   * mapBindings locates by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  private final RelativeLayout mboundView0;

  /**
   * Bit 1 means the handler changed and bit 2 means a full rebind; starting at -1 keeps both set
   * until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bottom, 6);
    sViewsWithIds.put(R.id.tv_protocol_one, 7);
    sViewsWithIds.put(R.id.tv_protocol_two, 8);
  }

  public ProtocolBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Constructor parameters take array slots by position: rlProtocolOne from 4, rlProtocolTwo
    // from 5, rlWxLogin from 3, tvPhoneLogin from 2, tvRegister from 1.
    super(bindingComponent, root, 0, (LinearLayout) bindings[6],
        (RelativeLayout) bindings[4],
        (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the binding tags of the root and the five clickable views once mapBindings has found
    // them.
    this.mboundView0.setTag(null);
    this.rlProtocolOne.setTag(null);
    this.rlProtocolTwo.setTag(null);
    this.rlWxLogin.setTag(null);
    this.tvPhoneLogin.setTag(null);
    this.tvRegister.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ItemClickListener(this, 5);
    mCallback3 = new ItemClickListener(this, 3);
    mCallback4 = new ItemClickListener(this, 4);
    // Source ids: 1 is tvRegister, 2 is tvPhoneLogin, 3 is rlWxLogin, 4 is rlProtocolOne and 5
    // is rlProtocolTwo, as attached in
    // executeBindings.
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The plain assignment also drops bit 1, which executeBindings never tests.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True for any set bit, including the initial -1 before the first pass.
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
      // A null variable clears the handler; any object that is not an OnViewClickListener fails
      // the cast with ClassCastException.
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
      // Bit 1 alone reattaches nothing, because listeners are attached only under bit 2 and the
      // handler is looked up per click.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset inside the lock, so a flag raised while bindings run is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnViewClickListener mHandler = this.mHandler;
    // Runs on the first pass and after invalidateAll; the callbacks are final fields, so attaching
    // them again sets the same objects.
    if ((dirtyFlags & 0x2L) != 0) {
      this.rlProtocolOne.setOnClickListener(mCallback4);
      this.rlProtocolTwo.setOnClickListener(mCallback5);
      this.rlWxLogin.setOnClickListener(mCallback3);
      this.tvPhoneLogin.setOnClickListener(mCallback2);
      this.tvRegister.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    OnViewClickListener handler = mHandler;
    // All five flags are taken from the one local handler, so they hold the same value and the
    // handler cannot turn null between the test and the call.
    boolean handlerJavaLangObjectNull = false;
    // handler != null
    handlerJavaLangObjectNull = (handler) != (null);
    // handler != null
    boolean HandlerJavaLangObjectNull1 = false;
    // handler != null
    HandlerJavaLangObjectNull1 = (handler) != (null);
    // handler != null
    boolean handlerJavaLangObjectNull2 = false;
    // handler != null
    handlerJavaLangObjectNull2 = (handler) != (null);
    // handler != null
    boolean HandlerJavaLangObjectNull3 = false;
    // handler != null
    HandlerJavaLangObjectNull3 = (handler) != (null);
    // handler != null
    boolean handlerJavaLangObjectNull4 = false;
    // handler != null
    handlerJavaLangObjectNull4 = (handler) != (null);
    // Example: tapping rlProtocolTwo runs mCallback5, so sourceId is 5 and the handler receives
    // the rlProtocolTwo view; ids outside 1 to 5 do nothing.
    switch (sourceId) {
      case 1: {
        // handler != null
        if ((HandlerJavaLangObjectNull1)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // handler != null
        if ((handlerJavaLangObjectNull2)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // handler != null
        if ((HandlerJavaLangObjectNull3)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        // handler != null
        if ((handlerJavaLangObjectNull4)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        // handler != null
        if ((handlerJavaLangObjectNull)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      default:
        break;
    }
  }

}
