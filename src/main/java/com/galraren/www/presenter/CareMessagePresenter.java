/*
 * Requests one page of CareMessageModel items from MainRepository, observes the result on the
 * Android main thread so view calls run there, and registers the subscription through
 * addDisposable. On success the list goes to the view; on failure the base callback's handling
 * runs and the view gets nothing.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.CareMessageContract;
import com.galraren.www.model.CareMessageModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Presenter for the paged follow and like message list; results go to a CareMessageContract.View2.
 */
public class CareMessagePresenter extends BasePresenterImpl<CareMessageContract.View2> implements CareMessageContract.Presenter {

    public CareMessagePresenter(Context context, CareMessageContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadCareMessages(int page, final boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        addDisposable(MainRepository.getInstance().getCareMessage(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<CareMessageModel>() {
            @Override
            protected void onSafeSuccess(List<CareMessageModel> list) {
                if (showProgress) {
                    dismisLoading();
                }
                getView().showCareMessages(list);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                // The base handling runs before the indicator is dismissed, and showCareMessages
                // is not called.
                super.onSafeFailed(errorCode, msg);
                if (showProgress) {
                    dismisLoading();
                }
            }
        }));
    }
}
