/*
 * Holds forty-one views of the community train report row: all twenty views of TrainDetailBinding
 * under the same names and types, plus ivTrainResult, the containers rlTrainBefore and
 * rlTrainAfter, the text views tvTrainReportBefore and tvTrainReportAfter, and two groups of eight
 * score text views. A concrete subclass finds each view and passes them all to the protected
 * constructor, which stores them once in public final fields. No variables or listeners are
 * declared, so updating the row means setting these views directly. The before and after groups
 * use the same eight suffixes, so a change to one group's views usually has a matching field in
 * the other.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the community train report row, with the before and after scores; the
 * subclass passes each view in.
 */
public abstract class TrainReportDetailBindingBase extends ViewDataBinding {

    public final ImageView ivDelete;
    public final ImageView ivTrainComment;
    public final ImageView ivTrainHead;
    public final ImageView ivTrainLiuyan;
    /**
     * The single ImageView this row adds to the views shared with TrainDetailBinding.
     */
    public final ImageView ivTrainResult;
    public final ImageView ivVip;
    public final LinearLayout llDetailLiuyan;
    public final RelativeLayout rlComment;
    /**
     * rlTrainAfter and rlTrainBefore are RelativeLayouts, while rlUserComment is a LinearLayout,
     * so the rl prefix does not fix the type.
     */
    public final RelativeLayout rlTrainAfter;
    public final RelativeLayout rlTrainBefore;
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
    /**
     * The After group pairs its text views by two naming rules: Liliang and Qingxu pair a bare
     * field with a Title field, while Renzhi and Yongqi pair a Title field with a TitleValue
     * field, so find each partner by these suffixes rather than by a single pattern.
     */
    public final TextView tvTrainReportAfter;
    public final TextView tvTrainReportAfterLiliang;
    public final TextView tvTrainReportAfterLiliangTitle;
    public final TextView tvTrainReportAfterQingxu;
    public final TextView tvTrainReportAfterQingxuTitle;
    public final TextView tvTrainReportAfterRenzhiTitle;
    public final TextView tvTrainReportAfterRenzhiTitleValue;
    public final TextView tvTrainReportAfterYongqiTitle;
    public final TextView tvTrainReportAfterYongqiTitleValue;
    /**
     * The Before group has the same eight suffixes as the After group, without the After infix.
     */
    public final TextView tvTrainReportBefore;
    public final TextView tvTrainReportLiliang;
    public final TextView tvTrainReportLiliangTitle;
    public final TextView tvTrainReportQingxu;
    public final TextView tvTrainReportQingxuTitle;
    public final TextView tvTrainReportRenzhiTitle;
    public final TextView tvTrainReportRenzhiTitleValue;
    public final TextView tvTrainReportYongqiTitle;
    public final TextView tvTrainReportYongqiTitleValue;
    public final TextView tvTrainTime;
    public final View vTrain;
    public final View vTrainGuanxin;

    /**
     * Parameters run alphabetically by field name, with rlUserComment among the RelativeLayouts
     * because of its name; a new view goes at its alphabetical place both here and in the subclass
     * call, or TextView neighbours shift onto the wrong fields without a compile error.
     */
    protected TrainReportDetailBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivDelete, ImageView ivTrainComment, ImageView ivTrainHead
        , ImageView ivTrainLiuyan, ImageView ivTrainResult, ImageView ivVip
        , LinearLayout llDetailLiuyan, RelativeLayout rlComment, RelativeLayout rlTrainAfter
        , RelativeLayout rlTrainBefore, LinearLayout rlUserComment, TextView tvNoData
        , TextView tvTrainContent, TextView tvTrainCourse, TextView tvTrainGuanxin
        , TextView tvTrainGuanxinName, TextView tvTrainLiuyan, TextView tvTrainLiuyanName
        , TextView tvTrainName, TextView tvTrainNameValue, TextView tvTrainReportAfter
        , TextView tvTrainReportAfterLiliang, TextView tvTrainReportAfterLiliangTitle
        , TextView tvTrainReportAfterQingxu, TextView tvTrainReportAfterQingxuTitle
        , TextView tvTrainReportAfterRenzhiTitle, TextView tvTrainReportAfterRenzhiTitleValue
        , TextView tvTrainReportAfterYongqiTitle, TextView tvTrainReportAfterYongqiTitleValue
        , TextView tvTrainReportBefore, TextView tvTrainReportLiliang
        , TextView tvTrainReportLiliangTitle, TextView tvTrainReportQingxu
        , TextView tvTrainReportQingxuTitle, TextView tvTrainReportRenzhiTitle
        , TextView tvTrainReportRenzhiTitleValue, TextView tvTrainReportYongqiTitle
        , TextView tvTrainReportYongqiTitleValue, TextView tvTrainTime, View vTrain
        , View vTrainGuanxin) {
        // The base class is set up with the component, root and observable field count before any
        // view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = ivDelete;
        this.ivTrainComment = ivTrainComment;
        this.ivTrainHead = ivTrainHead;
        this.ivTrainLiuyan = ivTrainLiuyan;
        this.ivTrainResult = ivTrainResult;
        this.ivVip = ivVip;
        this.llDetailLiuyan = llDetailLiuyan;
        this.rlComment = rlComment;
        this.rlTrainAfter = rlTrainAfter;
        this.rlTrainBefore = rlTrainBefore;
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
        this.tvTrainReportAfter = tvTrainReportAfter;
        this.tvTrainReportAfterLiliang = tvTrainReportAfterLiliang;
        this.tvTrainReportAfterLiliangTitle = tvTrainReportAfterLiliangTitle;
        this.tvTrainReportAfterQingxu = tvTrainReportAfterQingxu;
        this.tvTrainReportAfterQingxuTitle = tvTrainReportAfterQingxuTitle;
        this.tvTrainReportAfterRenzhiTitle = tvTrainReportAfterRenzhiTitle;
        this.tvTrainReportAfterRenzhiTitleValue = tvTrainReportAfterRenzhiTitleValue;
        this.tvTrainReportAfterYongqiTitle = tvTrainReportAfterYongqiTitle;
        this.tvTrainReportAfterYongqiTitleValue = tvTrainReportAfterYongqiTitleValue;
        this.tvTrainReportBefore = tvTrainReportBefore;
        this.tvTrainReportLiliang = tvTrainReportLiliang;
        this.tvTrainReportLiliangTitle = tvTrainReportLiliangTitle;
        this.tvTrainReportQingxu = tvTrainReportQingxu;
        this.tvTrainReportQingxuTitle = tvTrainReportQingxuTitle;
        this.tvTrainReportRenzhiTitle = tvTrainReportRenzhiTitle;
        this.tvTrainReportRenzhiTitleValue = tvTrainReportRenzhiTitleValue;
        this.tvTrainReportYongqiTitle = tvTrainReportYongqiTitle;
        this.tvTrainReportYongqiTitleValue = tvTrainReportYongqiTitleValue;
        this.tvTrainTime = tvTrainTime;
        this.vTrain = vTrain;
        this.vTrainGuanxin = vTrainGuanxin;
    }

}
