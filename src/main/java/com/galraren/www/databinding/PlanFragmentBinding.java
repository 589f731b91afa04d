/*
 * Holds the plan tab's twenty-nine views, among them seven date radio buttons with seven numbered
 * week text views, the plan list and two scroll views, layoutPlan and layoutNoPlan. A concrete
 * subclass passes every view to the protected constructor once, and it also implements
 * setListener, so how the listener is kept and wired to clicks is decided there. Nothing here
 * chooses which scroll view shows or which date is checked; code using the binding does that
 * through these fields.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the plan tab layout; the views are fixed, and only the click listener may be
 * replaced.
 */
public abstract class PlanFragmentBinding extends ViewDataBinding {

  public final ImageView ivPlan;

  public final LinearLayout llHasPlan;

  /**
   * rbDate1 to rbDate7 and tvWeek1 to tvWeek7 share the numbering 1 to 7, and both sets are passed
   * to the constructor in that numeric order.
   */
  public final RadioButton rbDate1;

  public final RadioButton rbDate2;

  public final RadioButton rbDate3;

  public final RadioButton rbDate4;

  public final RadioButton rbDate5;

  public final RadioButton rbDate6;

  public final RadioButton rbDate7;

  public final RelativeLayout rlPlanTop;

  public final RelativeLayout rlTop;

  public final RecyclerView rvPlan;

  /**
   * Both states are ScrollView fields; nothing in this class toggles their visibility.
   */
  public final ScrollView layoutNoPlan;

  public final ScrollView layoutPlan;

  public final TextView tvWeek1;

  public final TextView tvWeek2;

  public final TextView tvWeek3;

  public final TextView tvWeek4;

  public final TextView tvWeek5;

  public final TextView tvWeek6;

  public final TextView tvWeek7;

  public final TextView tvPlanHint;

  public final TextView tvHasPlanTitle2;

  public final TextView tvHasPlanTitle3;

  public final TextView tvDate;

  public final TextView tvPlanTitle;

  public final TextView tvPlan;

  public final TextView tvAdd;

  public final View viewOne;

  /**
   * Protected so the subclass can keep the listener here; it starts null because the constructor
   * never sets it.
   */
  protected OnViewClickListener mListener;

  /**
   * The parameter order must match the subclass call exactly; neighbours of the same type, such as
   * the seven RadioButtons or seven week TextViews, would still compile if swapped and would
   * silently bind the wrong views.
   */
  protected PlanFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlan, LinearLayout llHasPlan, RadioButton rbDate1, RadioButton rbDate2,
      RadioButton rbDate3, RadioButton rbDate4, RadioButton rbDate5, RadioButton rbDate6,
      RadioButton rbDate7, RelativeLayout rlPlanTop, RelativeLayout rlTop, RecyclerView rvPlan,
      ScrollView layoutNoPlan, ScrollView layoutPlan, TextView tvWeek1, TextView tvWeek2,
      TextView tvWeek3, TextView tvWeek4, TextView tvWeek5, TextView tvWeek6, TextView tvWeek7,
      TextView tvPlanHint, TextView tvHasPlanTitle2, TextView tvHasPlanTitle3, TextView tvDate,
      TextView tvPlanTitle, TextView tvPlan, TextView tvAdd, View viewOne) {
    // Must come first, so the base class is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlan = ivPlan;
    this.llHasPlan = llHasPlan;
    this.rbDate1 = rbDate1;
    this.rbDate2 = rbDate2;
    this.rbDate3 = rbDate3;
    this.rbDate4 = rbDate4;
    this.rbDate5 = rbDate5;
    this.rbDate6 = rbDate6;
    this.rbDate7 = rbDate7;
    this.rlPlanTop = rlPlanTop;
    this.rlTop = rlTop;
    this.rvPlan = rvPlan;
    this.layoutNoPlan = layoutNoPlan;
    this.layoutPlan = layoutPlan;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.tvPlanHint = tvPlanHint;
    this.tvHasPlanTitle2 = tvHasPlanTitle2;
    this.tvHasPlanTitle3 = tvHasPlanTitle3;
    this.tvDate = tvDate;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlan = tvPlan;
    this.tvAdd = tvAdd;
    this.viewOne = viewOne;
  }

  /**
   * The listener gets clicks from the three tagged text views; a null listener makes those clicks
   * do nothing.
   */
  public abstract void setListener(OnViewClickListener listener);
}
