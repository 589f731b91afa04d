/*
 * Routes clicks from eight views, seven RelativeLayouts and one TextView, to one replaceable
 * handler. The constructor maps the layout into a 17-slot array, passes slots 1 to 16 to the
 * superclass, makes eight ItemClickListener callbacks numbered 1 to 8, and requests a full rebind.
 * executeBindings attaches them when the full-rebind bit is set. onItemClick reads mHandler on
 * each click and forwards the clicked view when it is non-null.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;
import com.galraren.www.click.ItemClickListener;
import com.galraren.www.click.ItemClickListener.OnItemClickCallback;
import com.galraren.www.widget.TitleView;
import com.galraren.www.widget.OnViewClickListener;

public class UserCenterBindingImpl extends UserCenterBinding implements OnItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids fill slots 9 to 16. Slots 1 to 8 are the eight clickable views, found by their binding
   * tags, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Each mCallbackN carries source id N, and N equals the array slot of the view it is attached
   * to; for example, mCallback8 and tvQuit's slot are both 8.
   */
  private final View.OnClickListener mCallback8;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback6;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback7;

  /**
   * Slot 0, the root, held so its binding tag can be cleared.
   */
  private final LinearLayout mboundView0;

  /**
   * Bit 1 is a handler change and bit 2 a full rebind; -1 keeps both set until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_title, 9);
    sViewsWithIds.put(R.id.tv_phone, 10);
    sViewsWithIds.put(R.id.iv_one, 11);
    sViewsWithIds.put(R.id.tv_wx_name, 12);
    sViewsWithIds.put(R.id.iv_two, 13);
    sViewsWithIds.put(R.id.tv_cache_count, 14);
    sViewsWithIds.put(R.id.iv_update, 15);
    sViewsWithIds.put(R.id.tv_code, 16);
  }

  public UserCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 slots: the root plus sixteen views for the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private UserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameters take slots by position; the rows do not follow slot order, for example
    // rlAboutApp comes from 7 and rlPhone from 1, so both lists must change together.
    super(bindingComponent, root, 0, (ImageView) bindings[11],
        (ImageView) bindings[13],
        (ImageView) bindings[15],
        (RelativeLayout) bindings[7],
        (RelativeLayout) bindings[4],
        (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[1],
        (RelativeLayout) bindings[6],
        (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[2],
        (TitleView) bindings[9],
        (TextView) bindings[14],
        (TextView) bindings[16],
        (TextView) bindings[10],
        (TextView) bindings[8],
        (TextView) bindings[12]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tags of the root and the eight clickable views after mapping.
    this.mboundView0.setTag(null);
    this.rlAboutApp.setTag(null);
    this.rlBindWx.setTag(null);
    this.rlClearCache.setTag(null);
    this.rlPhone.setTag(null);
    this.rlUpdate.setTag(null);
    this.rlUpdatePortrait.setTag(null);
    this.rlUpdateUserInfo.setTag(null);
    this.tvQuit.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new ItemClickListener(this, 8);
    mCallback3 = new ItemClickListener(this, 3);
    mCallback5 = new ItemClickListener(this, 5);
    mCallback6 = new ItemClickListener(this, 6);
    mCallback1 = new ItemClickListener(this, 1);
    mCallback4 = new ItemClickListener(this, 4);
    mCallback2 = new ItemClickListener(this, 2);
    // Source ids to views: 1 rlPhone, 2 rlUpdateUserInfo, 3 rlUpdatePortrait, 4 rlBindWx,
    // 5 rlClearCache, 6 rlUpdate, 7 rlAboutApp, 8 tvQuit.
    mCallback7 = new ItemClickListener(this, 7);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replacing the flags with 2 drops bit 1, which executeBindings never checks.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, counts as pending.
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
      // Null clears the handler; another type fails the cast with ClassCastException.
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
      // Only bit 1 is set. Listeners are attached under bit 2 and the handler is read per click,
      // so the requested rebind changes no listener.
      mDirtyFlags |= 1L;
    }
    // Property-change listeners hear that variable 1 changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear under the lock, so bits raised during this pass wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnViewClickListener mHandler = this.mHandler;
    // Attaches all eight callbacks; repeating it reuses the same final callback objects.
    if ((dirtyFlags & 0x2L) != 0) {
      this.rlAboutApp.setOnClickListener(mCallback7);
      this.rlBindWx.setOnClickListener(mCallback4);
      this.rlClearCache.setOnClickListener(mCallback5);
      this.rlPhone.setOnClickListener(mCallback1);
      this.rlUpdate.setOnClickListener(mCallback6);
      this.rlUpdatePortrait.setOnClickListener(mCallback3);
      this.rlUpdateUserInfo.setOnClickListener(mCallback2);
      this.tvQuit.setOnClickListener(mCallback8);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    OnViewClickListener handler = mHandler;
    // All eight flags come from the single local copy of mHandler, so they are equal and the
    // handler cannot become null between a test and its call.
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
    // handler != null
    boolean HandlerJavaLangObjectNull6 = false;
    // handler != null
    HandlerJavaLangObjectNull6 = (handler) != (null);
    // handler != null
    boolean handlerJavaLangObjectNull7 = false;
    // handler != null
    handlerJavaLangObjectNull7 = (handler) != (null);
    // handler != null
    boolean HandlerJavaLangObjectNull8 = false;
    // handler != null
    HandlerJavaLangObjectNull8 = (handler) != (null);
    // Example: tapping tvQuit runs mCallback8, sourceId is 8, and the handler gets the tvQuit
    // view. Some cases read a differently numbered flag, which changes nothing because every flag
    // holds the same value. Ids outside 1 to 8 reach default and do nothing.
    switch (sourceId) {
      case 1: {
        // handler != null
        if ((handlerJavaLangObjectNull)) {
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
        if ((HandlerJavaLangObjectNull1)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        // handler != null
        if ((HandlerJavaLangObjectNull3)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        // handler != null
        if ((handlerJavaLangObjectNull4)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 6: {
        // handler != null
        if ((HandlerJavaLangObjectNull6)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 7: {
        // handler != null
        if ((handlerJavaLangObjectNull7)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 8: {
        // handler != null
        if ((HandlerJavaLangObjectNull8)) {
          handler.onClick(callbackArg_0);
        }
        break;
      }
      default:
        break;
    }
  }

}
