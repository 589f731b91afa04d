/*
 * Gives callers direct access to a SmartRefreshLayout and a RecyclerView from one layout. Both are
 * final and set once, after the base class has taken the root view and the observed-field count.
 */
package com.galraren.www.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TrainListBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView trainList;

  protected TrainListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView trainList) {
    super(bindingComponent, root_, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.trainList = trainList;
  }
}
