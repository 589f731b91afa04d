/*
 * Binds the plan change layout: the static table gives three view ids slots 1 to 3 in the array
 * that mapBindings fills, the private constructor casts each slot into its field, and
 * ClickViewsBinding gets the back icon and next text through clickViews.
 */
package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;

/**
 * Binding for the plan change layout; the back icon and the next text click through to the
 * listener.
 */
public class PlanChangeBinding extends ClickViewsBinding {

  /**
   * The layout includes no other layouts, so mapBindings gets null for that argument.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; these slot numbers must match the indexes
   * cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_change_back, 1);
    sViewsWithIds.put(R.id.tv_change_next, 2);
    sViewsWithIds.put(R.id.rv_plans, 3);
  }

  public final ImageView ivChangeBack;

  public final TextView tvChangeNext;

  public final RecyclerView rvPlans;

  private final RelativeLayout mboundView0;

  public PlanChangeBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings runs as the argument of this(...), so the views are found before any field is
    // set; 4 is the array size, slot 0 for the root plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PlanChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ivChangeBack = (ImageView) bindings[1];
    this.tvChangeNext = (TextView) bindings[2];
    this.rvPlans = (RecyclerView) bindings[3];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag the root carried for view lookup; setRootTag then stores this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so that any rebind it requests sees every field already assigned.
    invalidateAll();
  }

  @Override
  protected View[] clickViews() {
    // A new array is built on each call, with the back icon first and the next text second.
    return new View[] {this.ivChangeBack, this.tvChangeNext};
  }
}
