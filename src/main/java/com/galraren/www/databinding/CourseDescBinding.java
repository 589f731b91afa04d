/*
 * Exposes a close icon and a description text from one layout as final fields, assigned once after
 * the base class has received the root view.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CourseDescBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final TextView courseDesc;

  protected CourseDescBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView closeIcon, TextView courseDesc) {
    super(bindingComponent, root_, localFieldCount);
    this.closeIcon = closeIcon;
    this.courseDesc = courseDesc;
  }
}
