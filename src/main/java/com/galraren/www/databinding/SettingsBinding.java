package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.TitleView;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the settings layout; the views are assigned once in the constructor, and only the
 * click handler can change later.
 */
public abstract class SettingsBinding extends ViewDataBinding {

  public final ImageView ivOne;

  public final ImageView ivTwo;

  public final ImageView ivUpdate;

  public final LinearLayout llRoot;

  public final RelativeLayout rl1;

  public final RelativeLayout rl2;

  public final RelativeLayout rl3;

  public final TitleView topTitle;

  public final TextView tvOne;

  public final TextView tvTwo;

  public final TextView tvUpdate;

  protected OnViewClickListener mHandler;

  protected SettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivTwo, ImageView ivUpdate, LinearLayout llRoot,
      RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, TitleView topTitle,
      TextView tvOne, TextView tvTwo, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivUpdate = ivUpdate;
    this.llRoot = llRoot;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.topTitle = topTitle;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvUpdate = tvUpdate;
  }

  /**
   * The handler that receives this layout's clicks; setting it is expected to schedule a rebind,
   * and null disables the clicks.
   */
  public abstract void setHandler(OnViewClickListener handler);
}
