/*
 * Handles phone sign-in: requesting a verification code, logging in with phone and code, binding a
 * phone, and registering a token through getPush. After a successful login, loginByPhone chains
 * into bindPush, so one login issues two requests in sequence. Each request is observed on the
 * Android main thread and registered through addDisposable. All but bindPush wrap their request in
 * the loading dialog.
 */
package com.galraren.www.presenter;

import android.content.Context;
import android.util.Log;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.UserCommonContract;
import com.galraren.www.model.CommonModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginPresenter extends BasePresenterImpl<UserCommonContract.View2> implements UserCommonContract.Presenter {

    public LoginPresenter(Context context, UserCommonContract.View2 view) {
        super(context, view);
    }


    @Override
    public void sendValidateCode(String phone) {
        showLoading();
        addDisposable(MainRepository.getInstance().getValidateCode(phone).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                // After the presenter's dialog closes, the success path calls the view's own
                // showLoading; what that shows is decided by the View2 implementation.
                dismisLoading();
                getView().showLoading();
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void loginByPhone(String phone, String validateCode) {
        showLoading();
        addDisposable(MainRepository.getInstance().loginByPhone(phone, validateCode).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
            @Override
            protected void onSafeSuccess(Object response) {
                // The raw callback delivers Object; it is cast to CommonModel, which supplies the
                // token passed on to bindPush.
                onLoginSuccess((CommonModel) response);
            }

            protected void onLoginSuccess(CommonModel response) {
                dismisLoading();
                // A null login response closes the dialog but skips both showCommon and bindPush,
                // so no push request is made in that case.
                if (response != null) {
                    getView().showCommon(response);
                    bindPush(response.getToken());
                }
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }

        }));
    }

    @Override
    public void bindPhone(String phone, String validateCode) {
        showLoading();
        addDisposable(MainRepository.getInstance().bindPhone(phone, validateCode).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
            @Override
            protected void onSafeSuccess(Object response) {
               // The bind result is cast to UserModel; as with login, a null result only closes
               // the dialog.
               onBindSuccess((UserModel) response);
            }

            protected void onBindSuccess(UserModel response) {
                dismisLoading();
                if (response != null) {
                    getView().showUser(response);
                }
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void bindPush(String token) {
        // Runs without a dialog. Success only logs the response under the tag bingSucess, and
        // failure goes only through the base onSafeFailed; no view method is called here.
        addDisposable(MainRepository.getInstance().getPush(token).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                Log.d("bingSucess", response.toString());
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);

            }
        }));
    }
}
