package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.ProfileContract;

/**
 * Presenter that only binds a ProfileContract view to the base presenter; it adds no requests of
 * its own.
 */
public class ViewBoundPresenter extends BasePresenterImpl<ProfileContract.View2> implements ProfileContract.Presenter {
    public ViewBoundPresenter(Context context, ProfileContract.View2 view) {
        super(context, view);
    }
}
