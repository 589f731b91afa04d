package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.ViewBoundContract;

/**
 * Presenter that only binds a ViewBoundContract view to the base presenter; it adds no requests of
 * its own.
 */
public class ViewBoundPresenter extends BasePresenterImpl<ViewBoundContract.View2> implements ViewBoundContract.Presenter {
    public ViewBoundPresenter(Context context, ViewBoundContract.View2 view) {
        super(context, view);
    }
}
