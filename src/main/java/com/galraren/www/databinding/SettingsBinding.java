/*
 * Holds final references to eleven views of an inflated layout, including a TitleView, plus a
 * protected handler field. The constructor sets every reference once from its arguments in
 * parameter order. setHandler is left for a subclass to implement.
 */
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

public abstract class SettingsBinding extends ViewDataBinding {

  public final ImageView ivOne;

  public final ImageView ivTwo;

  public final ImageView ivUpdate;

  public final LinearLayout llRoot;

  public final RelativeLayout rlUpdateBirth;

  public final RelativeLayout rlUpdateName;

  public final RelativeLayout rlUpdateSex;

  public final TitleView topTitle;

  public final TextView tvOne;

  public final TextView tvTwo;

  public final TextView tvUpdate;

  /**
   * Protected and non-final, so a subclass can store a handler here after construction.
   */
  protected OnViewClickListener mHandler;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the eleven views are stored as given
   * with no null checks.
   */
  protected SettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivTwo, ImageView ivUpdate, LinearLayout llRoot,
      RelativeLayout rlUpdateBirth, RelativeLayout rlUpdateName, RelativeLayout rlUpdateSex,
      TitleView topTitle,
      TextView tvOne, TextView tvTwo, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivUpdate = ivUpdate;
    this.llRoot = llRoot;
    this.rlUpdateBirth = rlUpdateBirth;
    this.rlUpdateName = rlUpdateName;
    this.rlUpdateSex = rlUpdateSex;
    this.topTitle = topTitle;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Abstract here; how the handler is stored and when it takes effect depends on the subclass.
   */
  public abstract void setHandler(OnViewClickListener handler);
}
