/*
 * Holds final references to eight views of an inflated layout and a protected handler field, all
 * set at construction. A generated subclass maps the layout into an array and passes the views
 * here in parameter order. It also implements setHandler to store the handler that its click
 * callbacks forward to.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;

public abstract class PhoneInputBinding extends ViewDataBinding {

  public final EditText etInputPhone;

  public final ImageView ivLeftBack;

  public final ImageView ivNext;

  public final ImageView ivOne;

  public final TextView tvOne;

  public final TextView tvThree;

  public final TextView tvTwo;

  public final View viewOne;

  /**
   * Written by the subclass's setHandler and read when a click arrives, so it can change after the
   * listeners are attached.
   */
  protected OnViewClickListener mHandler;

  protected PhoneInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etInputPhone, ImageView ivLeftBack, ImageView ivNext, ImageView ivOne,
      TextView tvOne, TextView tvThree, TextView tvTwo, View viewOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.ivLeftBack = ivLeftBack;
    this.ivNext = ivNext;
    this.ivOne = ivOne;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewOne = viewOne;
  }

  /**
   * The handler receives clicks from the back and next icons; it may be null, in which case
   * those clicks are ignored.
   */
  public abstract void setHandler(OnViewClickListener handler);
}
