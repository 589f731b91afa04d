/*
 * Declares the code-entry screen's typed views, each set once in the constructor, and the click
 * handler that the subclass stores and reads when a click arrives.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.TitleView;

public abstract class InputCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText etInputCode;
    @NonNull
    public final ImageView ivCodeClear;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlCodeRoot;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final View viewDivider;
    /**
     * Null until setClickHandler runs; clicks are ignored while it is null.
     */
    protected OnViewClickListener mClickHandler;

    protected InputCodeBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final EditText etInputCode
        , final ImageView ivCodeClear
        , final ImageView ivBack
        , final RelativeLayout rlCodeRoot
        , final TitleView titleBar
        , final View viewDivider
    ) {
        // Fields are assigned in parameter order, which is the order the subclass casts them out
        // of its slots, not the layout's slot order.
        super(bindingComponent, root, localFieldCount);
        this.etInputCode = etInputCode;
        this.ivCodeClear = ivCodeClear;
        this.ivBack = ivBack;
        this.rlCodeRoot = rlCodeRoot;
        this.titleBar = titleBar;
        this.viewDivider = viewDivider;
    }

    /**
     * The subclass stores the handler, marks it dirty and schedules a rebind.
     */
    public abstract void setClickHandler(@Nullable OnViewClickListener clickHandler);
}
