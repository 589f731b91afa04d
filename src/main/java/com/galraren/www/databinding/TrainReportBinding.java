/*
 * Holds the thirty-seven views of the train report screen and the handler field mHandler. A
 * concrete subclass builds every view, passes them to the protected constructor in one call, and
 * implements setClickListener, so how the handler is stored and wired is decided there. The score
 * views come in a First and a Second group, each with four value and name TextViews numbered 1 to
 * 4.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.widget.OnViewClickListener;

/**
 * Base binding for the train report: course info, the result image, two groups of four scores
 * (before and after the training), the share input and the suggested courses. ivTrainClose is the
 * close button and tvTrainReportShare the share button; the subclass sends their clicks to
 * mHandler.
 */
public abstract class TrainReportBinding extends ViewDataBinding {
  public final EditText etShareContent;
  /**
   * Declared as a TextView despite its iv prefix, so code using it gets TextView methods, not
   * ImageView ones.
   */
  public final TextView ivTrainClose;
  public final ImageView ivCourseCover;
  public final ImageView ivTrainLine;
  public final LinearLayout ll1;
  public final LinearLayout ll2;
  public final ImageView ivResultImg;
  public final LinearLayout llTitle;
  public final RecyclerView rvSuggestCourse;
  public final ScrollView svReport;
  public final TextView tvReportInterst;
  public final TextView tvCurrentIdx;
  public final TextView tvTrainReport;
  public final TextView tvTrainReportAfter;
  /**
   * The Second group is declared in the order 3, 1, 2, 4, with values and names interleaved; the
   * constructor follows the same order, so match these fields by name rather than position.
   */
  public final TextView tvSecondScore3;
  public final TextView tvSecondScoreName3;
  public final TextView tvSecondScore1;
  public final TextView tvSecondScoreName1;
  public final TextView tvSecondScoreName2;
  public final TextView tvSecondScore2;
  public final TextView tvSecondScoreName4;
  public final TextView tvSecondScore4;
  public final TextView tvTrainReportBefore;
  public final TextView tvTrainReportCount;
  /**
   * The First group runs 3, 1, 2 here, and its fourth pair sits apart at the end of the fields and
   * parameters.
   */
  public final TextView tvFirstScore3;
  public final TextView tvFirstScoreName3;
  public final TextView tvFirstScore1;
  public final TextView tvFirstScoreName1;
  public final TextView tvFirstScoreName2;
  public final TextView tvFirstScore2;
  public final TextView tvTrainReportShare;
  public final TextView tvTrainReportTime;
  public final TextView tvDuration;
  public final TextView tvTrainReportTitle;
  public final TextView tvCourseTitle;
  /**
   * The fourth First pair closes both the field list and the parameter list, away from pairs 1 to
   * 3.
   */
  public final TextView tvFirstScoreName4;
  public final TextView tvFirstScore4;

  /**
   * Starts null, since the constructor leaves it unset.
   */
  protected OnViewClickListener mHandler;

  /**
   * The thirty-seven views must arrive in exactly this order; the many TextView neighbours would
   * compile if swapped and then show text in the wrong places.
   */
  protected TrainReportBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      EditText etShareContent, TextView ivTrainClose, ImageView ivCourseCover,
      ImageView ivTrainLine,
      LinearLayout ll1, LinearLayout ll2, ImageView ivResultImg, LinearLayout llTitle,
      RecyclerView rvSuggestCourse, ScrollView svReport, TextView tvReportInterst,
      TextView tvCurrentIdx, TextView tvTrainReport, TextView tvTrainReportAfter,
      TextView tvSecondScore3, TextView tvSecondScoreName3, TextView tvSecondScore1,
      TextView tvSecondScoreName1, TextView tvSecondScoreName2, TextView tvSecondScore2,
      TextView tvSecondScoreName4, TextView tvSecondScore4, TextView tvTrainReportBefore,
      TextView tvTrainReportCount, TextView tvFirstScore3, TextView tvFirstScoreName3,
      TextView tvFirstScore1, TextView tvFirstScoreName1, TextView tvFirstScoreName2,
      TextView tvFirstScore2, TextView tvTrainReportShare, TextView tvTrainReportTime,
      TextView tvDuration,
      TextView tvTrainReportTitle, TextView tvCourseTitle, TextView tvFirstScoreName4,
      TextView tvFirstScore4) {
    // The base class is set up with the component, root and observable field count before any view
    // field is assigned.
    super(bindingComponent, root_, localFieldCount);
    this.etShareContent = etShareContent;
    this.ivTrainClose = ivTrainClose;
    this.ivCourseCover = ivCourseCover;
    this.ivTrainLine = ivTrainLine;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ivResultImg = ivResultImg;
    this.llTitle = llTitle;
    this.rvSuggestCourse = rvSuggestCourse;
    this.svReport = svReport;
    this.tvReportInterst = tvReportInterst;
    this.tvCurrentIdx = tvCurrentIdx;
    this.tvTrainReport = tvTrainReport;
    this.tvTrainReportAfter = tvTrainReportAfter;
    this.tvSecondScore3 = tvSecondScore3;
    this.tvSecondScoreName3 = tvSecondScoreName3;
    this.tvSecondScore1 = tvSecondScore1;
    this.tvSecondScoreName1 = tvSecondScoreName1;
    this.tvSecondScoreName2 = tvSecondScoreName2;
    this.tvSecondScore2 = tvSecondScore2;
    this.tvSecondScoreName4 = tvSecondScoreName4;
    this.tvSecondScore4 = tvSecondScore4;
    this.tvTrainReportBefore = tvTrainReportBefore;
    this.tvTrainReportCount = tvTrainReportCount;
    this.tvFirstScore3 = tvFirstScore3;
    this.tvFirstScoreName3 = tvFirstScoreName3;
    this.tvFirstScore1 = tvFirstScore1;
    this.tvFirstScoreName1 = tvFirstScoreName1;
    this.tvFirstScoreName2 = tvFirstScoreName2;
    this.tvFirstScore2 = tvFirstScore2;
    this.tvTrainReportShare = tvTrainReportShare;
    this.tvTrainReportTime = tvTrainReportTime;
    this.tvDuration = tvDuration;
    this.tvTrainReportTitle = tvTrainReportTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvFirstScoreName4 = tvFirstScoreName4;
    this.tvFirstScore4 = tvFirstScore4;
  }

  /**
   * Abstract, so each subclass decides how the given listener is kept and attached.
   */
  public abstract void setClickListener(OnViewClickListener clickListener);
}
