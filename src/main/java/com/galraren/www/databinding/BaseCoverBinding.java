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

/**
 * Shared view fields for the cover layout. mListener is held here so the subclass can forward
 * clicks to it. Subclasses must pass the views in the order of the constructor parameters.
 */
public abstract class BaseCoverBinding extends ViewDataBinding {
    protected OnViewClickListener mListener;
    public final TrainViewPager coverPager;
    public final ImageView ivCoverOne;
    public final ImageView ivCoverTwo;
    public final ImageView ivCoverThree;
    public final LinearLayout llStudy;
    public final PileLayout plIcon;
    public final LinearLayout llLabel;
    public final RelativeLayout rlTitle;
    public final RelativeLayout rlCoverStudy;
    public final RecyclerView rvRecommend;
    public final TextView tvCover;
    public final TextView tvLotuspondRecommend;
    public final TextView tvStudyCount;
    public final TextView tvCourseTitle;
    public final TextView tvSubtitle;

    public final View vLine;

    /**
     * All view fields are final and set once here. The subclass supplies them from its bindings
     * array by slot number.
     */
    protected BaseCoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TrainViewPager coverPager
            , ImageView ivCoverOne
            , ImageView ivCoverTwo
            , ImageView ivCoverThree
            , LinearLayout llStudy
            , PileLayout plIcon
            , LinearLayout llLabel
            , RelativeLayout rlTitle
            , RelativeLayout rlCoverStudy
            , RecyclerView rvRecommend
            , TextView tvCover
            , TextView tvLotuspondRecommend
            , TextView tvStudyCount
            , TextView tvTitle
            , TextView tvSubtitle
            , View vLine

    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverPager = coverPager;
        this.ivCoverOne = ivCoverOne;
        this.ivCoverTwo = ivCoverTwo;
        this.ivCoverThree = ivCoverThree;
        this.llStudy = llStudy;
        this.plIcon = plIcon;
        this.llLabel = llLabel;
        this.rlTitle = rlTitle;
        this.rlCoverStudy = rlCoverStudy;
        this.rvRecommend = rvRecommend;
        this.tvCover = tvCover;
        this.tvLotuspondRecommend = tvLotuspondRecommend;
        this.tvStudyCount = tvStudyCount;
        this.tvCourseTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;

        this.vLine = vLine;
    }

    /**
     * Implementations store the listener used for cover, study and title clicks.
     */
    public abstract void setListener(OnViewClickListener listener);
}
