/*
 * Gives subclasses and callers direct references to a RelativeLayout-rooted layout's LinearLayout,
 * four TextViews and one View. A subclass looks each one up from its mapped binding slots and
 * passes it to the constructor, which stores it once in a final field.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBuyVipBinding extends ViewDataBinding {

    public final LinearLayout llBuyVip;

    public final TextView tvBuyVipStatus;
    public final TextView tvBuyVipAmount;
    public final TextView tvBuyVipContent;
    public final TextView tvBeginTrain;
    public final View vBuyVip;

    /**
     * The view arguments after localFieldCount are positional. Four of them are TextViews, so
     * passing two of those in swapped order still compiles but binds the wrong view to a field.
     */
    protected BaseBuyVipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , LinearLayout llBuyVip
            , TextView tvBuyVipStatus
            , TextView tvBuyVipAmount
            , TextView tvBuyVipContent
            , TextView tvBeginTrain
            , View vBuyVip

    ) {
        super(bindingComponent, root, localFieldCount);
        this.llBuyVip = llBuyVip;
        this.tvBuyVipStatus = tvBuyVipStatus;
        this.tvBuyVipAmount = tvBuyVipAmount;
        this.tvBuyVipContent = tvBuyVipContent;
        this.tvBeginTrain = tvBeginTrain;
        this.vBuyVip = vBuyVip;
    }

}
