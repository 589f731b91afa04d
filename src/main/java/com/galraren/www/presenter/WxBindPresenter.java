/*
 * Sends the Wx bind and unbind requests, loads user info and logs out, all through the
 * MainRepository singleton with callbacks on the Android main thread. bindWx and cancelBindWx show
 * the spinner themselves and hide it on either outcome. On success they report through the view's
 * hideLoading and showLoading respectively. loadUserInfo and logout show no spinner, and their
 * failures get only the base callback's handling. Each subscription is passed to addDisposable.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.UserActionContract;
import com.galraren.www.model.UserModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WxBindPresenter extends BasePresenterImpl<UserActionContract.View2> implements UserActionContract.Presenter {
    public WxBindPresenter(Context context, UserActionContract.View2 view) {
        super(context, view);
    }

    /**
     * wxCode is passed straight to the repository. The reply object is ignored; success only
     * dismisses the presenter's spinner and calls the view's hideLoading.
     */
    @Override
    public void bindWx(String wxCode) {
        showLoading();
        addDisposable(MainRepository.getInstance()
                .bindWx(wxCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        dismisLoading();
                        getView().hideLoading();
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Takes no argument. The reply is ignored, and success is signalled through the view's
     * showLoading once the spinner is hidden.
     */
    @Override
    public void cancelBindWx() {
        showLoading();
        addDisposable(MainRepository.getInstance()
                .cancelBindWx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        dismisLoading();
                        getView().showLoading();
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void loadUserInfo() {
        addDisposable(MainRepository.getInstance().getUserInfo()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        // The untyped reply is cast to UserModel. Unlike the profile update
                        // callbacks, handleUser passes a null user on to showUser without a check.
                        handleUser((UserModel) o);
                    }

                    protected void handleUser(UserModel model) {
                        getView().showUser(model);
                    }

                    // Overrides only to call super, so failures get exactly the base handling and
                    // no spinner is touched.
                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                    }
                }));
    }

    /**
     * Sends quitLogin. Only success reaches the view, through showEmpty, and no stored token or
     * user info is cleared in this method.
     */
    @Override
    public void logout() {
        addDisposable(MainRepository.getInstance()
                .quitLogin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        getView().showEmpty();
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                    }
                }));
    }
}
