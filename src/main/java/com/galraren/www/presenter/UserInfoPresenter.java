/*
 * Sends profile edits to MainRepository's singleton: either gender and birth date together, or the
 * nickname alone. The user the server returns goes to showUser on the Android main thread. Both
 * methods follow the same steps: open the loading dialog, subscribe, register the subscription
 * with addDisposable, and close the dialog on either outcome.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.UserInfoContract;
import com.galraren.www.model.UserModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for editing the nickname, gender and birth date; the updated user goes to showUser.
 */
public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.View2> implements UserInfoContract.Presenter {

    public UserInfoPresenter(Context context, UserInfoContract.View2 view) {
        super(context, view);
    }


    @Override
    public void updateSexAndBirth(String gender, String birth) {
        showLoading();
        // gender and birth always go in one request, so this presenter cannot send just one of
        // them.
        addDisposable(MainRepository.getInstance().updateSexBirth(gender, birth).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<UserModel>() {
            @Override
            protected void onSafeSuccess(UserModel response) {
                dismisLoading();
                // The view is refreshed from the server's copy of the user, not from the values
                // sent.
                getView().showUser(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void updateUserName(String name) {
        showLoading();
        addDisposable(MainRepository.getInstance().updateUserName(name).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<UserModel>() {
            @Override
            protected void onSafeSuccess(UserModel response) {
                dismisLoading();
                getView().showUser(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }
}
