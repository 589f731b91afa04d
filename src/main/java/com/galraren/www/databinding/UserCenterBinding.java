/*
 * Holds final references to sixteen views of an inflated layout, including a TitleView, and a
 * protected handler field. The constructor stores each view argument as given. A generated
 * subclass supplies the views from a mapped array and forwards clicks to the stored handler.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.TitleView;
import com.galraren.www.widget.OnViewClickListener;

public abstract class UserCenterBinding extends ViewDataBinding {

  public final ImageView ivOne;

  public final ImageView ivTwo;

  public final ImageView ivUpdate;

  /**
   * The seven RelativeLayout fields, rlAboutApp through rlUpdateUserInfo, are the ones the
   * subclass makes clickable. The image views and most text views get no listener from it.
   */
  public final RelativeLayout rlAboutApp;

  public final RelativeLayout rlBindWx;

  public final RelativeLayout rlClearCache;

  public final RelativeLayout rlPhone;

  public final RelativeLayout rlUpdate;

  public final RelativeLayout rlUpdatePortrait;

  public final RelativeLayout rlUpdateUserInfo;

  public final TitleView topTitle;

  public final TextView tvCacheCount;

  public final TextView tvCode;

  public final TextView tvPhone;

  /**
   * The one TextView that the subclass wires to the click handler.
   */
  public final TextView tvQuit;

  public final TextView tvWxName;

  /**
   * Read on each click by the subclass, so a new handler applies from the next click without
   * reattaching listeners.
   */
  protected OnViewClickListener mHandler;

  /**
   * Parameter order is alphabetical by field name, which differs from the subclass's slot order.
   */
  protected UserCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivTwo, ImageView ivUpdate, RelativeLayout rlAboutApp,
      RelativeLayout rlBindWx, RelativeLayout rlClearCache, RelativeLayout rlPhone,
      RelativeLayout rlUpdate, RelativeLayout rlUpdatePortrait, RelativeLayout rlUpdateUserInfo,
      TitleView topTitle, TextView tvCacheCount,
      TextView tvCode, TextView tvPhone, TextView tvQuit, TextView tvWxName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivUpdate = ivUpdate;
    this.rlAboutApp = rlAboutApp;
    this.rlBindWx = rlBindWx;
    this.rlClearCache = rlClearCache;
    this.rlPhone = rlPhone;
    this.rlUpdate = rlUpdate;
    this.rlUpdatePortrait = rlUpdatePortrait;
    this.rlUpdateUserInfo = rlUpdateUserInfo;
    this.topTitle = topTitle;
    this.tvCacheCount = tvCacheCount;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvQuit = tvQuit;
    this.tvWxName = tvWxName;
  }

  /**
   * The handler gets clicks from the seven rows and the quit text; a null handler makes those
   * clicks do nothing.
   */
  public abstract void setHandler(OnViewClickListener handler);
}
