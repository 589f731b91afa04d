/*
 * Fetches a plan from getUserPlan and shows it through PlanDetailContract.View2 on the Android
 * main thread, with the subscription registered via addDisposable.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.PlanDetailContract;
import com.galraren.www.model.PlanModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PlanDetailPresenter extends BasePresenterImpl<PlanDetailContract.View2> implements PlanDetailContract.Presenter {

    public PlanDetailPresenter(Context context, PlanDetailContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadUserPlan() {
        // The raw callback yields an Object cast to PlanModel, and even a null response is passed
        // to showPlan, so the view has to accept null. No dialog is opened here, though the
        // failure path calls dismisLoading.
        addDisposable(MainRepository.getInstance().getUserPlan().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
            @Override
            protected void onSafeSuccess(Object response) {
                onPlanLoaded((PlanModel) response);
            }

            protected void onPlanLoaded(PlanModel response) {
                getView().showPlan(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }
}
