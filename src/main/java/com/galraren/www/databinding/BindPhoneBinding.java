/*
 * Holds typed references to the eleven views of the bind-phone layout, which a subclass
 * constructor passes in once; the handler field is left for the subclass's setHandler to fill.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the bind phone layout: phone and code fields, the get-code text and its countdown,
 * and the back and next icons.
 */
public abstract class BindPhoneBinding extends ViewDataBinding {

  public final EditText codeEdit;

  public final EditText phoneEdit;

  public final ImageView ivLeftBack;

  public final ImageView ivNext;

  public final ImageView ivOne;

  public final TextView actionText;

  public final TextView tvOne;

  public final TextView countDownView;

  public final TextView tvTwo;

  public final View viewOne;

  public final View viewTwo;

  /**
   * Nothing in this class writes or reads it; it is null until a subclass sets it.
   */
  protected OnViewClickListener handler;

  /**
   * Views are taken by position, and several neighbours share a type, so swapping codeEdit and
   * phoneEdit, say, still compiles but puts each field on the other view.
   */
  protected BindPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdit, EditText phoneEdit, ImageView ivLeftBack, ImageView ivNext,
      ImageView ivOne, TextView actionText, TextView tvOne, TextView countDownView, TextView tvTwo,
      View viewOne, View viewTwo) {
    // The local field count goes straight to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.ivLeftBack = ivLeftBack;
    this.ivNext = ivNext;
    this.ivOne = ivOne;
    this.actionText = actionText;
    this.tvOne = tvOne;
    this.countDownView = countDownView;
    this.tvTwo = tvTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  public abstract void setHandler(OnViewClickListener handler);
}
