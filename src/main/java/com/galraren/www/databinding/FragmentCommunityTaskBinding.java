package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the fragment_community_task layout: a SmartRefreshLayout and its RecyclerView.
 */
public class FragmentCommunityTaskBinding extends RefreshRecyclerBinding {

  /**
   * Adds no views or state; everything past construction is left to RefreshRecyclerBinding.
   */
  public FragmentCommunityTaskBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
