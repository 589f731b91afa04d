package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.TitleView;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the user center layout; the views are fixed, and only the click handler may be
 * replaced.
 */
public abstract class UserCenterBinding extends ViewDataBinding {

  public final ImageView ivOne;

  public final ImageView ivTwo;

  public final ImageView ivUpdate;

  public final RelativeLayout rl1;

  public final RelativeLayout rl2;

  public final RelativeLayout rl3;

  public final RelativeLayout rl4;

  public final RelativeLayout rl5;

  public final RelativeLayout rl6;

  public final RelativeLayout rl7;

  public final TitleView topTitle;

  public final TextView tvCacheCount;

  public final TextView tvCode;

  public final TextView tvPhone;

  public final TextView tvSettings;

  public final TextView tvWxName;

  protected OnViewClickListener mHandler;

  protected UserCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivTwo, ImageView ivUpdate, RelativeLayout rl1,
      RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4, RelativeLayout rl5,
      RelativeLayout rl6, RelativeLayout rl7, TitleView topTitle, TextView tvCacheCount,
      TextView tvCode, TextView tvPhone, TextView tvSettings, TextView tvWxName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivUpdate = ivUpdate;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.topTitle = topTitle;
    this.tvCacheCount = tvCacheCount;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvSettings = tvSettings;
    this.tvWxName = tvWxName;
  }

  /**
   * The handler gets clicks from the seven rows and the settings text; a null handler makes those
   * clicks do nothing.
   */
  public abstract void setHandler(OnViewClickListener handler);
}
