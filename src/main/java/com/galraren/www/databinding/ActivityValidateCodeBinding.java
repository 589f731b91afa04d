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
import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the validate code layout; the back icon, the get-code text and the next icon all
 * click through to the handler.
 */
public class ActivityValidateCodeBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_left_back, 1);
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.et_input_code, 3);
    sViewsWithIds.put(R.id.tv_get_code, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.iv_next, 6);
  }

  public final ImageView ivLeftBack;

  public final TextView phoneText;

  public final EditText codeInput;

  public final TextView getCodeView;

  public final TextView countDownText;

  public final ImageView ivNext;

  protected OnViewClickListener mHandler;

  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityValidateCodeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityValidateCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivLeftBack = (ImageView) bindings[1];
    this.phoneText = (TextView) bindings[2];
    this.codeInput = (EditText) bindings[3];
    this.getCodeView = (TextView) bindings[4];
    this.countDownText = (TextView) bindings[5];
    this.ivNext = (ImageView) bindings[6];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      setHandler((OnViewClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setHandler(OnViewClickListener Handler) {
    this.mHandler = Handler;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnViewClickListener mHandler = this.mHandler;
    // The handler itself is the click listener, so it is set again whenever it changes.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivLeftBack.setOnClickListener(mHandler);
      this.getCodeView.setOnClickListener(mHandler);
      this.ivNext.setOnClickListener(mHandler);
    }
  }
}
