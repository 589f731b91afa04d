package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the fragment_care_message layout: a SmartRefreshLayout and its RecyclerView.
 */
public class FragmentCareMessageBinding extends RefreshRecyclerBinding {

  /**
   * Adds no views or state; everything past construction is left to RefreshRecyclerBinding.
   */
  public FragmentCareMessageBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
