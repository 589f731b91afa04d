/*
 * Holds the message screen's nine typed views as public final fields, each assigned once in the
 * constructor in parameter order.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.galraren.www.widget.TitleView;

public abstract class MessageBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    /**
     * Uses the com.flyco.tablayout CommonTabLayout, so the subclass cast must target that type.
     */
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TitleView titleBar;
    /**
     * Parameter order does not follow the layout's slot order, so the subclass casts must line up
     * with these parameters.
     */
    @NonNull
    public final TextView tvCareUnread;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvSystemUnread;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvWordsUnread;

    protected MessageBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final android.widget.FrameLayout flContainer
        , final CommonTabLayout tabLayout
        , final TitleView titleBar
        , final TextView tvCareUnread
        , final TextView tvOne
        , final TextView tvSystemUnread
        , final TextView tvThree
        , final TextView tvTwo
        , final TextView tvWordsUnread
    ) {
        // The subclass passes 0 local fields, since nothing here is observed.
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvCareUnread = tvCareUnread;
        this.tvOne = tvOne;
        this.tvSystemUnread = tvSystemUnread;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvWordsUnread = tvWordsUnread;
    }
}
