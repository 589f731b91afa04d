/*
 * Binds StubContract.View2 to BasePresenterImpl; the constructor is its only member and forwards
 * context and view unchanged.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.StubContract;

/**
 * Presenter for StubContract that adds nothing to BasePresenterImpl.
 */
public class StubPresenter extends BasePresenterImpl<StubContract.View2> implements StubContract.Presenter {

    public StubPresenter(Context context, StubContract.View2 view) {
        super(context, view);
    }


}
