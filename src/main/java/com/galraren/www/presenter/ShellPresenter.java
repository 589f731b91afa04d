/*
 * Binds ShellContract.View2 to BasePresenterImpl; the constructor is its only member and forwards
 * context and view unchanged.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.ShellContract;

/**
 * Presenter for ShellContract that adds nothing to BasePresenterImpl.
 */
public class ShellPresenter extends BasePresenterImpl<ShellContract.View2> implements ShellContract.Presenter {

    public ShellPresenter(Context context, ShellContract.View2 view) {
        super(context, view);
    }


}
