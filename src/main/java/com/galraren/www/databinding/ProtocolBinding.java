/*
 * Holds final references to eight views of an inflated layout and a protected handler field. A
 * generated subclass passes the views in parameter order from its mapped array. It also implements
 * setHandler, and its click callbacks read the stored handler at click time.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;

public abstract class ProtocolBinding extends ViewDataBinding {

  public final LinearLayout llBottom;

  public final RelativeLayout rlProtocolOne;

  public final RelativeLayout rlProtocolTwo;

  public final RelativeLayout rlWxLogin;

  public final TextView tvPhoneLogin;

  public final TextView tvProtocolOne;

  public final TextView tvProtocolTwo;

  public final TextView tvRegister;

  /**
   * Read by the subclass on every click rather than bound into listeners, so a new value applies
   * from the next click on.
   */
  protected OnViewClickListener mHandler;

  /**
   * The views are stored exactly as passed; the subclass decides which array slot feeds each
   * parameter.
   */
  protected ProtocolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RelativeLayout rlProtocolOne, RelativeLayout rlProtocolTwo,
      RelativeLayout rlWxLogin, TextView tvPhoneLogin, TextView tvProtocolOne,
      TextView tvProtocolTwo,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rlProtocolOne = rlProtocolOne;
    this.rlProtocolTwo = rlProtocolTwo;
    this.rlWxLogin = rlWxLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvProtocolOne = tvProtocolOne;
    this.tvProtocolTwo = tvProtocolTwo;
    this.tvRegister = tvRegister;
  }

  /**
   * This handler receives clicks from the three rows and the phone login and register texts; it may be
   * null.
   */
  public abstract void setHandler(OnViewClickListener handler);
}
