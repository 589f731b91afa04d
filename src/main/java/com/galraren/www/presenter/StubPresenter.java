package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.LoginContract;

/**
 * Presenter for LoginContract that adds nothing to BasePresenterImpl.
 */
public class StubPresenter extends BasePresenterImpl<LoginContract.View2> implements LoginContract.Presenter {

    public StubPresenter(Context context, LoginContract.View2 view) {
        super(context, view);
    }


}
