/*
 * Maps the gender and birthday step into typed fields. mapBindings fills eight slots: slot 0 is
 * the RelativeLayout root, and slots 1 to 7 are the views listed in sViewsWithIds. The constructor
 * casts each slot, clears the root's layout tag, registers the binding on the root, and
 * invalidates it. clickViews tells the superclass which views take clicks.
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

/**
 * Binding for the gender and birthday step; the two gender rows, the birthday row and the next
 * icon click through to the listener.
 */
public class ActivityPerfectInfoOneBinding extends ClickViewsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_female, 1);
    sViewsWithIds.put(R.id.iv_female, 2);
    sViewsWithIds.put(R.id.ll_male, 3);
    sViewsWithIds.put(R.id.iv_male, 4);
    sViewsWithIds.put(R.id.rl_select_birth, 5);
    sViewsWithIds.put(R.id.tv_birth, 6);
    sViewsWithIds.put(R.id.iv_next, 7);
  }

  public final RelativeLayout rootLayout;

  public final LinearLayout llFemale;

  public final ImageView ivFemale;

  public final LinearLayout llMale;

  public final ImageView ivMale;

  public final RelativeLayout rlSelectBirth;

  public final TextView tvBirth;

  public final ImageView ivNext;

  public ActivityPerfectInfoOneBinding(DataBindingComponent bindingComponent, View root) {
    // 8 covers the root at slot 0 plus the seven id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPerfectInfoOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.llFemale = (LinearLayout) bindings[1];
    this.ivFemale = (ImageView) bindings[2];
    this.llMale = (LinearLayout) bindings[3];
    this.ivMale = (ImageView) bindings[4];
    this.rlSelectBirth = (RelativeLayout) bindings[5];
    this.tvBirth = (TextView) bindings[6];
    this.ivNext = (ImageView) bindings[7];
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's tag was only there for mapBindings, which has already read it.
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag so DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    // Marks every binding dirty so the first executePendingBindings pass runs in full.
    invalidateAll();
  }

  @Override
  protected View[] clickViews() {
    // Only four of the seven views are listed; ivFemale, ivMale and tvBirth take no click from
    // here.
    return new View[] {this.llFemale, this.llMale, this.rlSelectBirth, this.ivNext};
  }
}
