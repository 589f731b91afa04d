package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

/**
 * Binding for the comment popup layout. CommentUtils inflates the layout without it, so only the
 * mapper creates it.
 */
public class CommentBinding extends NoVariablesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_discuss, 1);
    sViewsWithIds.put(R.id.tv_contain, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  private final LinearLayout rootLayout;

  public final EditText etDiscuss;

  public final TextView tvContain;

  public final TextView tvConfirm;


  public CommentBinding(DataBindingComponent bindingComponent, View root) {
    // The count 4 covers the root and slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.etDiscuss = (EditText) bindings[1];
    this.tvContain = (TextView) bindings[2];
    // Nothing here sets a listener on tvConfirm or tvContain; click handling is attached from
    // outside through these public fields.
    this.tvConfirm = (TextView) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's plain tag is cleared after mapping, then setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
