/*
 * Holds seven final view references for one layout: two icons, four texts and a RelativeLayout.
 * The constructor sets each of them once, so callers reach them without a lookup by id. The
 * concrete subclass decides which found view goes into each field.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChinaCourseBinding extends ViewDataBinding {
  public final ImageView goonCourseIcon;

  public final ImageView resetCourseIcon;

  public final RelativeLayout chinaLayout;

  public final TextView chinaText;

  public final TextView goonCourseText;

  public final TextView quitCourseText;

  public final TextView resetCourseText;

  protected ChinaCourseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView goonCourseIcon, ImageView resetCourseIcon, RelativeLayout chinaLayout,
      TextView chinaText, TextView goonCourseText, TextView quitCourseText,
      TextView resetCourseText) {
    // The base class receives the root and the count of observed fields before any field is
    // assigned; the subclass in this package passes 0 for that count.
    super(bindingComponent, root_, localFieldCount);
    this.goonCourseIcon = goonCourseIcon;
    this.resetCourseIcon = resetCourseIcon;
    this.chinaLayout = chinaLayout;
    this.chinaText = chinaText;
    this.goonCourseText = goonCourseText;
    this.quitCourseText = quitCourseText;
    this.resetCourseText = resetCourseText;
  }
}
