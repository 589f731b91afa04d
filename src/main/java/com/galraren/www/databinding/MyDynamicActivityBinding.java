package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the my dynamic layout: a title bar over a SmartRefreshLayout and its RecyclerView.
 */
public class MyDynamicActivityBinding extends RefreshRecyclerBinding {

  /**
   * View lookup, the root tag and the first rebind request all happen in RefreshRecyclerBinding.
   */
  public MyDynamicActivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
