package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;

/**
 * Binding for the interest label step; the next icon clicks through to the listener, the back
 * icon is wired by the screen itself.
 */
public class ActivityPerfectInfoThreeBinding extends ClickViewsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.rv_labels, 2);
    sViewsWithIds.put(R.id.iv_next, 3);
  }

  public final ImageView ivBack;

  public final RecyclerView rvLabels;

  public final ImageView ivNext;

  private final RelativeLayout mboundView0;

  public ActivityPerfectInfoThreeBinding(DataBindingComponent bindingComponent, View root) {
    // The count 4 covers the root in slot 0 and ids up to slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPerfectInfoThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ivBack = (ImageView) bindings[1];
    this.rvLabels = (RecyclerView) bindings[2];
    this.ivNext = (ImageView) bindings[3];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass so ivNext receives the listener, which is null until setClickListener is
    // called.
    invalidateAll();
  }

  @Override
  protected View[] clickViews() {
    // Adding ivBack here would replace whatever listener the screen sets on it, on every rebind.
    return new View[] {this.ivNext};
  }
}
