/*
 * Gives typed access to the validate-code layout's six id'd views and sends clicks from three of
 * them to one OnViewClickListener through ClickViewsBinding. The constructor maps seven slots,
 * casts each into its field, clears the root's tag and calls invalidateAll, so the base class sets
 * the listener on the next rebind; setHandler only forwards to setClickListener.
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
import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the validate code layout; the back icon, the get-code text and the next icon all
 * click through to the handler.
 */
public class ActivityValidateCodeBinding extends ClickViewsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's index in the bindings array that the constructor reads, so
    // tv_get_code at 4 becomes getCodeView.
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

  private final RelativeLayout mboundView0;

  public ActivityValidateCodeBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityValidateCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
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
  protected View[] clickViews() {
    // phoneText, codeInput and countDownText are not in the list and get no listener.
    return new View[] {this.ivLeftBack, this.getCodeView, this.ivNext};
  }

  /**
   * Stores the handler, flags it dirty and asks for a rebind, after which all three click views
   * get it; a null handler removes their click listeners at that rebind.
   */
  public void setHandler(OnViewClickListener Handler) {
    setClickListener(Handler);
  }
}
