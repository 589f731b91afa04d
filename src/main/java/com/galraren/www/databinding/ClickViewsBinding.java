package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;

/**
 * Base of the bindings whose one variable (id 1) is a click listener, which is set on the views
 * that the subclass names.
 */
public abstract class ClickViewsBinding extends ViewDataBinding {

  protected OnViewClickListener mClickListener;

  /**
   * Bit 1 marks a new listener and bit 2 a full rebind; -1 holds only until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  protected ClickViewsBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 local field count matches onFieldChange never handling an observable.
    super(bindingComponent, root, 0);
  }

  /** The views that the click listener is set on. */
  protected abstract View[] clickViews();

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
    // Flags are read and cleared together under the lock, so a listener set during the pass flags
    // again and schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnViewClickListener mClickListener = this.mClickListener;
    // The listener itself is set on the views, so it is set again whenever it changes.
    if ((dirtyFlags & 0x3L) != 0) {
      // Every entry must be non-null, since setOnClickListener is called on each; a null listener
      // clears them.
      for (View view : clickViews()) {
        view.setOnClickListener(mClickListener);
      }
    }
  }
}
