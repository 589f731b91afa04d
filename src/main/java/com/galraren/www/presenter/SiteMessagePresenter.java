/*
 * Loads one page of site messages from MainRepository's singleton and hands the list to
 * showSiteMessages on the Android main thread. The request is handed to addDisposable. The
 * showProgress flag decides whether the loading dialog is shown at all.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.SiteMessageContract;
import com.galraren.www.model.SiteMessageModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Presenter for the paged site message list; results go to a SiteMessageContract.View2.
 */
public class SiteMessagePresenter extends BasePresenterImpl<SiteMessageContract.View2> implements SiteMessageContract.Presenter {

    public SiteMessagePresenter(Context context, SiteMessageContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadSiteMessages(int page, final boolean showProgress) {
        // Opening and closing the dialog are both gated on showProgress. This way dismisLoading is
        // only called for a load that also called showLoading.
        if (showProgress) {
            showLoading();
        }
        // page is passed through unchanged, so the number of the first page is up to the
        // repository.
        addDisposable(MainRepository.getInstance().getSystemMessage(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<SiteMessageModel>() {
            @Override
            protected void onSafeSuccess(List<SiteMessageModel> list) {
                if (showProgress) {
                    dismisLoading();
                }
                getView().showSiteMessages(list);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                if (showProgress) {
                    dismisLoading();
                }
            }
        }));
    }
}
