/*
 * Declares the sixth course page's views as final fields, with the AbilityMap2View chart among
 * them. A concrete binding passes them in, and the constructor stores each one. It also links
 * bottomInclude as a contained binding. setClickHandler is left abstract for that binding to
 * implement.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.AbilityMap2View;
import com.galraren.www.widget.OnViewClickListener;

/**
 * Base binding for the sixth course page (score after training): the radar chart, the back image,
 * the cover, the score panel, the ready text, the slogan and the included audio bottom bar.
 */
public abstract class ActivityCourseSixBinding extends ViewDataBinding {
    @NonNull
    public final AbilityMap2View abilityView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final AudioBottomBaseBinding bottomInclude;
    @NonNull
    public final ImageView ivCoverTop;
    @NonNull
    public final LinearLayout llSecondScore;
    @NonNull
    public final TextView tvSecondDesc;
    @NonNull
    public final TextView tvSlogan;
    /**
     * Protected so the concrete binding's setClickHandler can store the listener here.
     */
    protected OnViewClickListener mClickHandler;

    protected ActivityCourseSixBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final AbilityMap2View abilityView
        , final ImageView back
        , final AudioBottomBaseBinding bottomInclude
        , final ImageView ivCoverTop
        , final LinearLayout llSecondScore
        , final TextView tvSecondDesc
        , final TextView tvSlogan
    ) {
        // localFieldCount is handed to ViewDataBinding, which tracks that many observable fields.
        super(bindingComponent, root, localFieldCount);
        this.abilityView = abilityView;
        this.back = back;
        this.bottomInclude = bottomInclude;
        // Makes this binding the container of bottomInclude, so the include's pending bindings are
        // run through this one.
        setContainedBinding(this.bottomInclude);
        this.ivCoverTop = ivCoverTop;
        this.llSecondScore = llSecondScore;
        this.tvSecondDesc = tvSecondDesc;
        this.tvSlogan = tvSlogan;
    }

    /**
     * Implemented by the concrete binding; this class never reads mClickHandler.
     */
    public abstract void setClickHandler(@Nullable OnViewClickListener clickHandler);
}
