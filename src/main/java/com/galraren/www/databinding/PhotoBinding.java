/*
 * Holds a click handler and two views, a CusImageview and a ScrollView, for one layout. The views
 * are fixed in the constructor, while the handler is left to the subclass's setHandler. The
 * handler field is protected so that click code in the subclass can read it.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.CusImageview;
import com.galraren.www.widget.OnViewClickListener;

public abstract class PhotoBinding extends ViewDataBinding {
  protected OnViewClickListener handler;

  public final CusImageview photoImage;

  public final ScrollView photoScroll;

  protected PhotoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      CusImageview photoImage, ScrollView photoScroll) {
    super(bindingComponent, root_, localFieldCount);
    this.photoImage = photoImage;
    this.photoScroll = photoScroll;
  }

  public abstract void setHandler(OnViewClickListener handler);
}
