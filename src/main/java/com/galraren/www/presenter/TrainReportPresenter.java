/*
 * Sends a finished course's report (its id, duration and content) to MainRepository's singleton.
 * The returned result goes to showTrainResult on the main thread, with a loading dialog around the
 * request.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.TrainResultContract;
import com.galraren.www.model.TrainResultModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter that uploads the finished course report and hands the result to the view.
 */
public class TrainReportPresenter extends BasePresenterImpl<TrainResultContract.View2> implements TrainResultContract.Presenter {

    public TrainReportPresenter(Context context, TrainResultContract.View2 view) {
        super(context, view);
    }


    @Override
    public void uploadReport(String courseId, String duration, String content) {
        showLoading();
        // duration and content go up as the strings given; nothing here converts or checks them.
        addDisposable(MainRepository.getInstance().uploadTrainReport(courseId, duration, content).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<TrainResultModel>() {
            @Override
            protected void onSafeSuccess(TrainResultModel response) {
                dismisLoading();
                getView().showTrainResult(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                // After the base failure handling the dialog closes, and showTrainResult is not
                // called.
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }
}
