package com.galraren.www.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the protocol layout; the layout views are fixed at construction and only the click
 * handler may change.
 */
public abstract class ProtocolBinding extends ViewDataBinding {

  public final LinearLayout llBottom;

  public final RelativeLayout rl1;

  public final RelativeLayout rl2;

  public final RelativeLayout rl3;

  public final TextView tvLeft;

  public final TextView tvProtocolOne;

  public final TextView tvProtocolTwo;

  public final TextView tvRight;

  protected OnViewClickListener mHandler;

  protected ProtocolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RelativeLayout rl1, RelativeLayout rl2,
      RelativeLayout rl3, TextView tvLeft, TextView tvProtocolOne, TextView tvProtocolTwo,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvLeft = tvLeft;
    this.tvProtocolOne = tvProtocolOne;
    this.tvProtocolTwo = tvProtocolTwo;
    this.tvRight = tvRight;
  }

  /**
   * This handler receives clicks from the three rows and the left and right text views; it may be
   * null.
   */
  public abstract void setHandler(OnViewClickListener handler);
}
