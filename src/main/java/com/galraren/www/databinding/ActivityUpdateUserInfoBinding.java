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
import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.TitleView;

/**
 * Binds the update user info layout onto SettingsBinding; the three rows click through to the
 * handler.
 */
public class ActivityUpdateUserInfoBinding extends SettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, which is llRoot; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_title, 1);
    sViewsWithIds.put(R.id.rl_update_birth, 2);
    sViewsWithIds.put(R.id.tv_one, 3);
    sViewsWithIds.put(R.id.iv_one, 4);
    sViewsWithIds.put(R.id.rl_update_name, 5);
    sViewsWithIds.put(R.id.tv_two, 6);
    sViewsWithIds.put(R.id.iv_two, 7);
    sViewsWithIds.put(R.id.rl_update_sex, 8);
    sViewsWithIds.put(R.id.tv_update, 9);
    sViewsWithIds.put(R.id.iv_update, 10);
  }

  /**
   * Bit 1 marks a new handler and bit 2 a full rebind; -1 is replaced by 2 once the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityUpdateUserInfoBinding(DataBindingComponent bindingComponent, View root) {
    // The count 11 covers the root in slot 0 and ids in slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /**
   * The 0 passed up means no observable fields, which is why onFieldChange always returns false.
   */
  private ActivityUpdateUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameters take slots by position: the images, the root, the birth, name and sex rows, the
    // title, then the birth, name and sex texts.
    super(bindingComponent, root, 0, (ImageView) bindings[4],
        (ImageView) bindings[7],
        (ImageView) bindings[10],
        (LinearLayout) bindings[0],
        (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[8],
        (TitleView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[6],
        (TextView) bindings[9]);
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 forces the full pass; under the 0x3 mask in executeBindings either bit rebinds the three
      // rows.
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
      // A value that is not an OnViewClickListener throws ClassCastException here rather than
      // returning false.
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
    this.mHandler = handler;
    synchronized (this) {
      // After invalidateAll, setting a handler gives 2 | 1 = 3; both bits fall in the 0x3 mask.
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
    // The handler itself is set on the rows, so it is set again whenever it changes.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null handler is passed through as well, which clears the rows' earlier listener.
      this.rlUpdateBirth.setOnClickListener(mHandler);
      this.rlUpdateName.setOnClickListener(mHandler);
      this.rlUpdateSex.setOnClickListener(mHandler);
    }
  }
}
