package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.SettingContract;

/**
 * Presenter for SettingContract that adds nothing to BasePresenterImpl.
 */
public class ShellPresenter extends BasePresenterImpl<SettingContract.View2> implements SettingContract.Presenter {

    public ShellPresenter(Context context, SettingContract.View2 view) {
        super(context, view);
    }


}
