/*
 * Runs two calls against MainRepository, each showing a loading indicator, observing on the
 * Android main thread and registering through addDisposable; every path that shows the indicator
 * also dismisses it. loadUserPlan passes the fetched PlanModel to showPlan, and switchPlan reports
 * only that the change went through.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.PlanContract;
import com.galraren.www.model.PlanModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for changing plans: loads the user's plan list and switches to the chosen plan.
 */
public class PlanPresenter extends BasePresenterImpl<PlanContract.View2> implements PlanContract.Presenter {

    public PlanPresenter(Context context, PlanContract.View2 view) {
        super(context, view);
    }


    @Override
    public void loadUserPlan() {
        showLoading();
        addDisposable(MainRepository.getInstance().getUserPlan().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<PlanModel>() {
            @Override
            protected void onSafeSuccess(PlanModel response) {
                dismisLoading();
                getView().showPlan(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                // Base failure handling runs first and then the indicator is cleared; showPlan is
                // not called, so the view keeps its previous plan.
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void switchPlan(String planId) {
        showLoading();
        addDisposable(MainRepository.getInstance().changeUserPlan(planId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                dismisLoading();
                getView().onPlanSwitched();
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }
}
