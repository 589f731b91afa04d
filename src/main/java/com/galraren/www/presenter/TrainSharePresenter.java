/*
 * Shares a course report with a comment through MainRepository's singleton, with a loading dialog
 * around the request. Unlike the other presenters it never calls its view; success is announced
 * only by a short toast.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.TrainShareContract;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter that shares a course report with a comment; the result is shown in a toast.
 */
public class TrainSharePresenter extends BasePresenterImpl<TrainShareContract.View2> implements TrainShareContract.Presenter {

    public TrainSharePresenter(Context context, TrainShareContract.View2 view) {
        super(context, view);
    }


    @Override
    public void shareReport(String id, String comment) {
        showLoading();
        // The response body is ignored; only the fact that the call succeeded matters.
        addDisposable(MainRepository.getInstance().shareTrainReport(id, comment).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                dismisLoading();
                ToastUtils.showShort("分享成功");
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                // A failure gets only the base handling and a closed dialog, with no toast from
                // here.
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }
}
