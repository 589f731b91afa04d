/*
 * Declares the login screen's typed views and the click handler field; every view field is final
 * and is set once in the constructor from values the subclass casts out of its bindings array.
 */
package com.galraren.www.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.widget.OnViewClickListener;

public abstract class LoginBindingBase extends ViewDataBinding {
    /**
     * Cast from slot 10 by the subclass.
     */
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    /**
     * Receives listener index 1 in the subclass.
     */
    @NonNull
    public final ImageView ivLeftBack;
    /**
     * Receives listener index 4 in the subclass.
     */
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivLogo;
    /**
     * Receives listener index 3 in the subclass.
     */
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvLabelTwo;
    /**
     * Receives listener index 2 in the subclass.
     */
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvTimeCount;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final View viewLineOne;
    @NonNull
    public final View viewLineTwo;
    /**
     * Null until setClickHandler runs; clicks are dropped while it is null.
     */
    protected OnViewClickListener mClickHandler;

    protected LoginBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final EditText etCode
        , final EditText etPhone
        , final ImageView ivLeftBack
        , final ImageView ivNext
        , final ImageView ivLogo
        , final TextView tvGetCode
        , final TextView tvLabelTwo
        , final TextView tvRegister
        , final TextView tvTimeCount
        , final TextView tvHint
        , final View viewLineOne
        , final View viewLineTwo
    ) {
        // localFieldCount is passed through unchanged; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivLeftBack = ivLeftBack;
        this.ivNext = ivNext;
        this.ivLogo = ivLogo;
        this.tvGetCode = tvGetCode;
        this.tvLabelTwo = tvLabelTwo;
        this.tvRegister = tvRegister;
        this.tvTimeCount = tvTimeCount;
        this.tvHint = tvHint;
        this.viewLineOne = viewLineOne;
        this.viewLineTwo = viewLineTwo;
    }

    /**
     * The subclass stores the handler, sets bit 0x1 and schedules a rebind.
     */
    public abstract void setClickHandler(@Nullable OnViewClickListener clickHandler);
}
