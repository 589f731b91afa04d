package com.galraren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.R;
import com.galraren.www.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding shared by the list layouts: a SmartRefreshLayout and its RecyclerView in a LinearLayout,
 * under a title bar where the layout has one (titleBar is null where it has none). It has no bound
 * variables.
 */
public abstract class RefreshRecyclerBinding extends NoVariablesBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; every other view is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  private final LinearLayout rootLayout;

  public final TitleView titleBar;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  protected RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root at 0 and the three ids at 1 to 3. A layout without title_bar leaves slot 1
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Casting null succeeds, which is how titleBar ends up null for layouts without a title bar.
    this.titleBar = (TitleView) bindings[1];
    this.refreshLayout = (SmartRefreshLayout) bindings[2];
    this.recyclerView = (RecyclerView) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called from the constructor, so an override of invalidateAll in a subclass would run before
    // that subclass's own fields are assigned.
    invalidateAll();
  }
}
