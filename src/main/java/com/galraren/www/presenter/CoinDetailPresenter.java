/*
 * Fetches one page of coin records from MainRepository and hands the list to
 * CoinRecordContract.View2 on the Android main thread. It can wrap the request in the base
 * presenter's loading dialog. The callback captures the showProgress flag, so it dismisses the
 * dialog on success or failure only when this call opened it.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.CoinRecordContract;
import com.galraren.www.model.CoinRecordModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class CoinDetailPresenter extends BasePresenterImpl<CoinRecordContract.View2> implements CoinRecordContract.Presenter {

    public CoinDetailPresenter(Context context, CoinRecordContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadCoinDetail(int page, final boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        // The subscription goes to addDisposable. observeOn moves both callbacks onto the Android
        // main thread, where the view calls run.
        addDisposable(MainRepository.getInstance().getCoinDetail(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<CoinRecordModel>() {
            @Override
            protected void onSafeSuccess(List<CoinRecordModel> list) {
                if (showProgress) {
                    dismisLoading();
                }
                getView().showCoinRecords(list);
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
