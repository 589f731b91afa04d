/*
 * Holds typed references to the thirty-nine views of the mine tab layout, each passed once by a
 * subclass constructor and kept in a public final field, plus a protected handler that the
 * subclass's setHandler fills. No method here reads or changes the views; binding work and click
 * wiring belong to the subclass.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.widget.OnViewClickListener;

/**
 * Binding for the mine tab layout; the views are fixed, and only the click handler may be replaced.
 */
public abstract class HomeBinding extends ViewDataBinding {

  /**
   * Every view field is final, so each reference is fixed for the binding's life, though the
   * view's content is not.
   */
  public final ImageButton actionButton;

  public final ImageView ivOne;

  public final ImageView actionImage;

  public final ImageView ivThree;

  public final ImageView ivTwo;

  public final ImageView ivVip;

  public final LinearLayout firstEntryLayout;

  public final LinearLayout secondEntryLayout;

  public final LinearLayout llOne;

  public final RelativeLayout llPortrait;

  public final RelativeLayout rlMessage;

  public final RelativeLayout entryPanel;

  public final RelativeLayout rlTask;

  /**
   * The three RecyclerViews are held only as references; no adapter or layout manager is set on
   * them here.
   */
  public final RecyclerView rvCareLabel;

  public final RecyclerView rvMyTask;

  public final RecyclerView rvMyTrain;

  public final TextView tvCoinCount;

  public final TextView tvTaskCount;

  public final TextView firstEntryText;

  public final TextView secondEntryText;

  public final TextView thirdEntryText;

  public final TextView tvHiddenLabel;

  public final TextView tvUnreadCount;

  public final TextView fourthEntryText;

  public final TextView fifthEntryText;

  public final TextView tvNoTask;

  public final TextView tvNoTrain;

  public final TextView sixthEntryText;

  public final TextView seventhEntryText;

  public final TextView tvUndoTaskCount;

  public final TextView tvDurationUnit;

  public final TextView tvTrainCount;

  public final TextView tvTrainDuration;

  public final TextView tvNickName;

  public final TextView tvVipTime;

  public final TextView tvVipTip;

  public final View vOne;

  public final View vTwo;

  public final View viewF;

  /**
   * Never assigned in this class; only a subclass writes it.
   */
  protected OnViewClickListener handler;

  /**
   * Views arrive by position, grouped by type; with twenty TextView parameters in one run, two
   * swapped arguments compile and silently bind the wrong fields.
   */
  protected HomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, ImageView ivOne, ImageView actionImage, ImageView ivThree,
      ImageView ivTwo, ImageView ivVip, LinearLayout firstEntryLayout,
      LinearLayout secondEntryLayout, LinearLayout llOne, RelativeLayout llPortrait,
      RelativeLayout rlMessage, RelativeLayout entryPanel, RelativeLayout rlTask,
      RecyclerView rvCareLabel, RecyclerView rvMyTask, RecyclerView rvMyTrain,
      TextView tvCoinCount, TextView tvTaskCount, TextView firstEntryText,
      TextView secondEntryText, TextView thirdEntryText, TextView tvHiddenLabel, TextView tvUnreadCount,
      TextView fourthEntryText, TextView fifthEntryText, TextView tvNoTask, TextView tvNoTrain,
      TextView sixthEntryText, TextView seventhEntryText, TextView tvUndoTaskCount,
      TextView tvDurationUnit, TextView tvTrainCount, TextView tvTrainDuration,
      TextView tvNickName, TextView tvVipTime, TextView tvVipTip, View vOne, View vTwo,
      View viewF) {
    // The local field count is handed to ViewDataBinding unchanged before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored as given with no null check, so a null argument leaves its field
    // null.
    this.actionButton = actionButton;
    this.ivOne = ivOne;
    this.actionImage = actionImage;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivVip = ivVip;
    this.firstEntryLayout = firstEntryLayout;
    this.secondEntryLayout = secondEntryLayout;
    this.llOne = llOne;
    this.llPortrait = llPortrait;
    this.rlMessage = rlMessage;
    this.entryPanel = entryPanel;
    this.rlTask = rlTask;
    this.rvCareLabel = rvCareLabel;
    this.rvMyTask = rvMyTask;
    this.rvMyTrain = rvMyTrain;
    this.tvCoinCount = tvCoinCount;
    this.tvTaskCount = tvTaskCount;
    this.firstEntryText = firstEntryText;
    this.secondEntryText = secondEntryText;
    this.thirdEntryText = thirdEntryText;
    this.tvHiddenLabel = tvHiddenLabel;
    this.tvUnreadCount = tvUnreadCount;
    this.fourthEntryText = fourthEntryText;
    this.fifthEntryText = fifthEntryText;
    this.tvNoTask = tvNoTask;
    this.tvNoTrain = tvNoTrain;
    this.sixthEntryText = sixthEntryText;
    this.seventhEntryText = seventhEntryText;
    this.tvUndoTaskCount = tvUndoTaskCount;
    this.tvDurationUnit = tvDurationUnit;
    this.tvTrainCount = tvTrainCount;
    this.tvTrainDuration = tvTrainDuration;
    this.tvNickName = tvNickName;
    this.tvVipTime = tvVipTime;
    this.tvVipTip = tvVipTip;
    this.vOne = vOne;
    this.vTwo = vTwo;
    // viewF is the last of the thirty-nine; a new view needs a field, a parameter in the matching
    // position and an assignment here.
    this.viewF = viewF;
  }

  /**
   * The handler gets clicks from the twelve tagged views; a null handler makes those clicks do
   * nothing.
   */
  public abstract void setHandler(OnViewClickListener handler);
}
