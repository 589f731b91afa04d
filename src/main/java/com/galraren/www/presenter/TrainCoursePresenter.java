/*
 * Fetches one course's detail by id from MainRepository's singleton and hands it to
 * showTrainCourse. The loading dialog is shown for the request and closed on both outcomes.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.TrainCourseContract;
import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the course steps; only the first step loads the course detail.
 */
public class TrainCoursePresenter extends BasePresenterImpl<TrainCourseContract.View2> implements TrainCourseContract.Presenter {

    public TrainCoursePresenter(Context context, TrainCourseContract.View2 view) {
        super(context, view);
    }


    @Override
    public void loadCourseDetail(String cid) {
        showLoading();
        // Results are observed on the main thread so showTrainCourse can update views. The
        // subscription goes to addDisposable.
        addDisposable(MainRepository.getInstance().getCourseDetail(cid).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<TrainCourseModel>() {
            @Override
            protected void onSafeSuccess(TrainCourseModel response) {
                dismisLoading();
                getView().showTrainCourse(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                // On failure the base handling runs and the dialog closes. The view gets nothing,
                // so it keeps whatever it showed before.
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }
}
