package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the pay order layout: a title bar over a SmartRefreshLayout and its RecyclerView.
 */
public class PayOrderBinding extends RefreshRecyclerBinding {

  /**
   * All view lookup and the first rebind request are inherited from RefreshRecyclerBinding.
   */
  public PayOrderBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
