/*
 * Holds typed references to the twenty-six views of one my-train list item, passed once by a
 * subclass constructor and kept in public final fields. It adds no variables, listeners or
 * rebinding of its own; a subclass supplies those. The report views come in two matching sets of
 * nine, one with After in each name and one without.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * View fields for a my-train list item with its before and after report rows, set once from the
 * subclass constructor.
 */
public abstract class ItemMyTrainBindingBase extends ViewDataBinding {

    public final ImageView ivMyTrain;

    /**
     * llChart is declared as an ImageView, so the subclass must pass an ImageView for it.
     */
    public final ImageView llChart;

    public final RelativeLayout rlMyTrainTop;

    public final TextView tvGoTask;

    public final TextView tvGoTrain;

    public final TextView tvMyTrainCount;

    public final TextView tvMyTrainName;

    /**
     * First of the nine After fields, tvTrainReportAfter through
     * tvTrainReportAfterYongqiTitleValue, which mirror the nine fields without After name for
     * name.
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
     * First of the nine fields without After, each the counterpart of one After field above, for
     * example tvTrainReportQingxu and tvTrainReportAfterQingxu.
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

    /**
     * vLine is a plain View, the only field not typed as ImageView, RelativeLayout or TextView.
     */
    public final View vLine;

    /**
     * The subclass must pass the views in this order, which is the alphabetical order of their
     * ids.
     */
    protected ItemMyTrainBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivMyTrain
            , ImageView llChart
            , RelativeLayout rlMyTrainTop
            , TextView tvGoTask
            , TextView tvGoTrain
            , TextView tvMyTrainCount
            , TextView tvMyTrainName
            , TextView tvTrainReportAfter
            , TextView tvTrainReportAfterLiliang
            , TextView tvTrainReportAfterLiliangTitle
            , TextView tvTrainReportAfterQingxu
            , TextView tvTrainReportAfterQingxuTitle
            , TextView tvTrainReportAfterRenzhiTitle
            , TextView tvTrainReportAfterRenzhiTitleValue
            , TextView tvTrainReportAfterYongqiTitle
            , TextView tvTrainReportAfterYongqiTitleValue
            , TextView tvTrainReportBefore
            , TextView tvTrainReportLiliang
            , TextView tvTrainReportLiliangTitle
            , TextView tvTrainReportQingxu
            , TextView tvTrainReportQingxuTitle
            , TextView tvTrainReportRenzhiTitle
            , TextView tvTrainReportRenzhiTitleValue
            , TextView tvTrainReportYongqiTitle
            , TextView tvTrainReportYongqiTitleValue
            , View vLine) {
        // localFieldCount goes to ViewDataBinding unchanged before any field is set.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned in parameter order as given, with no null check; twenty-two TextView
        // parameters stand in one run, so two swapped arguments compile and bind the wrong views.
        this.ivMyTrain = ivMyTrain;
        this.llChart = llChart;
        this.rlMyTrainTop = rlMyTrainTop;
        this.tvGoTask = tvGoTask;
        this.tvGoTrain = tvGoTrain;
        this.tvMyTrainCount = tvMyTrainCount;
        this.tvMyTrainName = tvMyTrainName;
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
        // vLine, the last parameter, is assigned last; a new view needs a field, a parameter in
        // its place in the order and an assignment here.
        this.vLine = vLine;
    }
}
