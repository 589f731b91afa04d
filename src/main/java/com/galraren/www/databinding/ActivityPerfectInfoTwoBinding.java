/*
 * Maps the nickname step into typed fields: slot 0 is the RelativeLayout root, slot 1 the nickname
 * EditText and slot 2 the next icon. clickViews returns only the next icon, so the superclass
 * wires no click for the text field.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

/**
 * Binding for the nickname step; the next icon clicks through to the listener.
 */
public class ActivityPerfectInfoTwoBinding extends ClickViewsBinding {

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

  private final RelativeLayout mboundView0;

  public ActivityPerfectInfoTwoBinding(DataBindingComponent bindingComponent, View root) {
    // 3 covers the root plus the two ids, at indices 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityPerfectInfoTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.etNickname = (EditText) bindings[1];
    this.ivNext = (ImageView) bindings[2];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The tag is cleared after mapBindings has used it, then the binding is stored on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected View[] clickViews() {
    // etNickname is absent, so taps on it reach no click listener through this binding.
    return new View[] {this.ivNext};
  }
}
