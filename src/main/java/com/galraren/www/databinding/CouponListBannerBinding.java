package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.R;

/**
 * Binding for the coupon list banner header. CouponListActivity inflates the layout without it, so
 * only the mapper creates it.
 */
public class CouponListBannerBinding extends NoVariablesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_community_one, 1);
  }

  /**
   * Private; outside code reaches the root through getRoot.
   */
  private final LinearLayout rootLayout;

  public final ImageView ivCommunityOne;


  public CouponListBannerBinding(DataBindingComponent bindingComponent, View root) {
    // The count 2 holds the root and ivCommunityOne in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CouponListBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Throws ClassCastException at construction if the view at that id is not an ImageView.
    this.ivCommunityOne = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
