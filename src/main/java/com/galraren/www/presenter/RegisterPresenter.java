/*
 * Drives phone registration in two steps: sendValidateCode asks MainRepository's singleton to send
 * a code, and register submits the phone with that code. Each request opens the loading dialog,
 * delivers its result on the Android main thread and is handed to addDisposable. On success or
 * failure the dialog is closed before anything else reaches the view.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.CommonContract;
import com.galraren.www.model.CommonModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for registering by phone: sending the validation code and registering with it.
 */
public class RegisterPresenter extends BasePresenterImpl<CommonContract.View2> implements CommonContract.Presenter {

    public RegisterPresenter(Context context, CommonContract.View2 view) {
        super(context, view);
    }


    @Override
    public void sendValidateCode(String phone) {
        showLoading();
        // Observing on the main thread lets the callbacks call the view directly. The response
        // body is not used; only the fact that the request succeeded matters.
        addDisposable(MainRepository.getInstance().getValidateCode(phone).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                dismisLoading();
                // showLoading on the view starts its countdown.
                getView().showLoading();
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                // The base failure handling runs first and the dialog closes after it. The view
                // gets no call.
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void register(String phone, String validateCode) {
        showLoading();
        addDisposable(MainRepository.getInstance().register(phone, validateCode).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel response) {
                dismisLoading();
                getView().showCommon(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }
}
