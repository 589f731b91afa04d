/*
 * Holds the twenty views of the community task row in public final fields, set once by the
 * protected constructor and never changed afterwards. No variables, listeners or click handling
 * are declared, so updating the row means setting these views directly. TrainTopicBinding and
 * TrainReportDetailBindingBase each repeat every one of these fields with the same name and type,
 * which lets code filling the three rows treat those views alike.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the community task row; the subclass passes each view in.
 */
public abstract class TrainDetailBinding extends ViewDataBinding {

    public final ImageView ivDelete;
    public final ImageView ivTrainComment;
    public final ImageView ivTrainHead;
    public final ImageView ivTrainLiuyan;
    public final ImageView ivVip;
    public final LinearLayout llDetailLiuyan;
    public final RelativeLayout rlComment;
    /**
     * Typed LinearLayout, unlike rlComment above, so the rl prefix does not tell the type.
     */
    public final LinearLayout rlUserComment;
    public final TextView tvNoData;
    public final TextView tvTrainContent;
    public final TextView tvTrainCourse;
    public final TextView tvTrainGuanxin;
    public final TextView tvTrainGuanxinName;
    public final TextView tvTrainLiuyan;
    public final TextView tvTrainLiuyanName;
    public final TextView tvTrainName;
    public final TextView tvTrainNameValue;
    public final TextView tvTrainTime;
    public final View vTrain;
    public final View vTrainGuanxin;

    /**
     * Parameters run alphabetically by field name; a new view must be inserted at its alphabetical
     * place both here and in the subclass call, or same-typed neighbours shift onto the wrong
     * fields without a compile error.
     */
    protected TrainDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivDelete, ImageView ivTrainComment, ImageView ivTrainHead
        , ImageView ivTrainLiuyan, ImageView ivVip, LinearLayout llDetailLiuyan
        , RelativeLayout rlComment, LinearLayout rlUserComment, TextView tvNoData
        , TextView tvTrainContent, TextView tvTrainCourse, TextView tvTrainGuanxin
        , TextView tvTrainGuanxinName, TextView tvTrainLiuyan, TextView tvTrainLiuyanName
        , TextView tvTrainName, TextView tvTrainNameValue, TextView tvTrainTime, View vTrain
        , View vTrainGuanxin) {
        // The base class is set up with the component, root and observable field count before any
        // view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = ivDelete;
        this.ivTrainComment = ivTrainComment;
        this.ivTrainHead = ivTrainHead;
        this.ivTrainLiuyan = ivTrainLiuyan;
        this.ivVip = ivVip;
        this.llDetailLiuyan = llDetailLiuyan;
        this.rlComment = rlComment;
        this.rlUserComment = rlUserComment;
        this.tvNoData = tvNoData;
        this.tvTrainContent = tvTrainContent;
        this.tvTrainCourse = tvTrainCourse;
        this.tvTrainGuanxin = tvTrainGuanxin;
        this.tvTrainGuanxinName = tvTrainGuanxinName;
        this.tvTrainLiuyan = tvTrainLiuyan;
        this.tvTrainLiuyanName = tvTrainLiuyanName;
        this.tvTrainName = tvTrainName;
        this.tvTrainNameValue = tvTrainNameValue;
        this.tvTrainTime = tvTrainTime;
        this.vTrain = vTrain;
        this.vTrainGuanxin = vTrainGuanxin;
    }

}
