package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the my train layout, which the my train and my task screens share: a title bar over
 * a SmartRefreshLayout and its RecyclerView.
 */
public class MyTrainBinding extends RefreshRecyclerBinding {

  /**
   * Both screens get the same three views through RefreshRecyclerBinding, so a change to that
   * layout affects both.
   */
  public MyTrainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
