/*
 * Builds a ChinaCourseBinding by having mapBindings search the inflated view tree once. It puts
 * each view whose id appears in sViewsWithIds into its slot of an eight-entry array, with slot 0
 * as the root. The constructor casts those slots into the base fields. The dirty-flag methods only
 * track whether a rebind is due, because this layout has no variables or listeners to bind.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

public class ChinaCourseBindingImpl extends ChinaCourseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots 1 to 7; together with root slot 0 this gives the size 8 passed to
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_china, 1);
    sViewsWithIds.put(R.id.tv_china, 2);
    sViewsWithIds.put(R.id.iv_goon_course, 3);
    sViewsWithIds.put(R.id.tv_goon_course, 4);
    sViewsWithIds.put(R.id.iv_reset_course, 5);
    sViewsWithIds.put(R.id.tv_reset_course, 6);
    sViewsWithIds.put(R.id.tv_quit_course, 7);
  }
  // views
  private final RelativeLayout rootLayout;

  public ChinaCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChinaCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 3 becomes
        // goonCourseIcon and slot 1 becomes chinaLayout. A slot holding a view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock means hasPendingBindings reports false once
    // this has run.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /* Dirty flags, reset by executeBindings(). */
    private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
