/*
 * Exposes a frame layout, two image views, a CommonTabLayout2 and a plain view from one layout,
 * each assigned once by the constructor. It also holds a protected handler field that subclasses
 * fill through setHandler. The subclass in this package attaches a listener only to ivPublish and
 * forwards its clicks to that handler.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.tablayout.CommonTabLayout2;

public abstract class TabBarBinding extends ViewDataBinding {
  protected OnViewClickListener handler;

  public final FrameLayout frameLayout;

  public final ImageView ivOne;

  public final ImageView ivPublish;

  public final CommonTabLayout2 tabLayout;

  public final View communityView;

  protected TabBarBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      FrameLayout frameLayout, ImageView ivOne, ImageView ivPublish, CommonTabLayout2 tabLayout,
      View communityView) {
    super(bindingComponent, root_, localFieldCount);
    this.frameLayout = frameLayout;
    this.ivOne = ivOne;
    this.ivPublish = ivPublish;
    this.tabLayout = tabLayout;
    this.communityView = communityView;
  }

  public abstract void setHandler(OnViewClickListener handler);
}
