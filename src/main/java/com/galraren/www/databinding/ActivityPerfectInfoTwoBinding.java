package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the nickname step; the next icon clicks through to the listener.
 */
public class ActivityPerfectInfoTwoBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_nickname, 1);
    sViewsWithIds.put(R.id.iv_next, 2);
  }

  public final EditText etNickname;

  public final ImageView ivNext;

  protected OnViewClickListener mClickListener;

  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityPerfectInfoTwoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityPerfectInfoTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.etNickname = (EditText) bindings[1];
    this.ivNext = (ImageView) bindings[2];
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
    // Id 1 is the click listener, as notified in setClickListener.
    if (variableId == 1) {
      setClickListener((OnViewClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setClickListener(OnViewClickListener ClickListener) {
    this.mClickListener = ClickListener;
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
    OnViewClickListener mClickListener = this.mClickListener;
    // The listener itself is set on the views, so it is set again whenever it changes.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivNext.setOnClickListener(mClickListener);
    }
  }
}
