/*
 * Logs in with a Wx code, stores the returned token and user info, and registers for push with
 * that token. loginByWx hands the reply to handleLogin. handleLogin saves the token and starts
 * registerPush as a separate request. It then calls the view's showLoading if no user info came
 * back, or saves the info and calls hideLoading if it did. Push registration runs on its own, and
 * its result only reaches the log.
 */
package com.galraren.www.presenter;

import android.content.Context;
import android.util.Log;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.ActionContract;
import com.galraren.www.model.CommonModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.util.SaveInfoToSPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WxLoginPresenter extends BasePresenterImpl<ActionContract.View2> implements ActionContract.Presenter {
    public WxLoginPresenter(Context context, ActionContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loginByWx(String code) {
        // No spinner is shown here, yet success and failure dismiss one, so the caller is
        // expected to have shown it.
        addDisposable(MainRepository.getInstance().loginByWx(code)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        // The spinner is hidden before the reply is examined, so it is gone
                        // whichever branch handleLogin takes.
                        dismisLoading();
                        handleLogin((CommonModel) o);
                    }

                    protected void handleLogin(CommonModel model) {
                        if (model != null) {
                            // The token is saved first and then passed directly to registerPush,
                            // which runs alongside the rest of this method.
                            SaveInfoToSPUtil.saveUserToken(model.getToken());
                            registerPush(model.getToken());
                            // When the reply carries no user info, only the token is stored and
                            // showLoading is called. When it does, the info is saved and
                            // hideLoading is called.
                            if (model.getUserInfo()==null) {
                                getView().showLoading();
                            } else {
                                SaveInfoToSPUtil.saveUserInfo(model.getUserInfo());
                                getView().hideLoading();
                            }
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Sends loginToken to getPush and only logs the reply. It touches neither the spinner nor the
     * view, so its outcome never changes the login flow.
     */
    public void registerPush(String loginToken) {
        addDisposable(MainRepository.getInstance().getPush(loginToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        Log.d("bingSucess", o.toString());
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                    }
                }));
    }
}
