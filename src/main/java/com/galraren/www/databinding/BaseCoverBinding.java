/*
 * Keeps final references to the sixteen views of the cover layout, handed over in constructor
 * order by a subclass, plus a protected click-listener slot. Callers read the public view fields
 * directly. The subclass must implement setListener to fill mListener, and it chooses which views
 * forward their clicks to that listener. In CoverBinding, the listener is read at click time
 * rather than copied onto the views, so it can be replaced at any point after construction.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galraren.www.widget.PileLayout;
import com.galraren.www.widget.TrainViewPager;
import com.galraren.www.widget.OnViewClickListener;

public abstract class BaseCoverBinding extends ViewDataBinding {
    /**
     * Null until setListener is called. CoverBinding checks for null on every click, so clicks
     * that arrive before a listener is set are dropped.
     */
    protected OnViewClickListener mListener;
    public final TrainViewPager coverPager;
    public final ImageView ivCategory;
    public final ImageView ivCoverLeft;
    public final ImageView ivCoverRight;
    public final LinearLayout llStudy;
    public final PileLayout plIcon;
    public final LinearLayout llLabel;
    public final RelativeLayout rlCoverStudy;
    public final RelativeLayout rlTitle;
    public final RecyclerView rvRecommend;
    public final TextView tvBeginPractice;
    public final TextView tvLotuspondRecommend;
    public final TextView tvHomeTip;
    public final TextView tvCourseTitle;
    public final TextView tvSubtitle;

    public final View vLine;

    /**
     * Every view parameter is positional, and several share a type: three ImageViews, two
     * LinearLayouts, two RelativeLayouts and five TextViews. A subclass that swaps two arguments
     * of the same type still compiles but wires the field to the wrong view.
     */
    protected BaseCoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TrainViewPager coverPager
            , ImageView ivCategory
            , ImageView ivCoverLeft
            , ImageView ivCoverRight
            , LinearLayout llStudy
            , PileLayout plIcon
            , LinearLayout llLabel
            , RelativeLayout rlCoverStudy
            , RelativeLayout rlTitle
            , RecyclerView rvRecommend
            , TextView tvBeginPractice
            , TextView tvLotuspondRecommend
            , TextView tvHomeTip
            , TextView tvCourseTitle
            , TextView tvSubtitle
            , View vLine

    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverPager = coverPager;
        this.ivCategory = ivCategory;
        this.ivCoverLeft = ivCoverLeft;
        this.ivCoverRight = ivCoverRight;
        this.llStudy = llStudy;
        this.plIcon = plIcon;
        this.llLabel = llLabel;
        this.rlCoverStudy = rlCoverStudy;
        this.rlTitle = rlTitle;
        this.rvRecommend = rvRecommend;
        this.tvBeginPractice = tvBeginPractice;
        this.tvLotuspondRecommend = tvLotuspondRecommend;
        this.tvHomeTip = tvHomeTip;
        this.tvCourseTitle = tvCourseTitle;
        this.tvSubtitle = tvSubtitle;

        this.vLine = vLine;
    }

    /**
     * CoverBinding's version stores the listener in mListener, sets dirty bit 0x1, notifies
     * property id 1 and requests a rebind.
     */
    public abstract void setListener(OnViewClickListener listener);
}
