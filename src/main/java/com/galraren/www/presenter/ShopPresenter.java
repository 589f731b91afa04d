/*
 * Backs the VIP purchase screen. It fetches SKUs and the banner, creates an order for a chosen SKU
 * and pay type, and asks whether an order was paid. Every request comes from MainRepository's
 * singleton, is observed on the Android main thread and is handed to addDisposable. checkPayStatus
 * takes an outTradeNo and reports the answer through the view's own loading calls, not through a
 * data method.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.MallContract;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.SkuModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Presenter for buying VIP: the SKU list, the banner, creating an order and checking whether it
 * was paid.
 */
public class ShopPresenter extends BasePresenterImpl<MallContract.View2> implements MallContract.Presenter {

    public ShopPresenter(Context context, MallContract.View2 view) {
        super(context, view);
    }


    @Override
    public void loadSkuList() {
        showLoading();
        addDisposable(MainRepository.getInstance().getSkuList().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<SkuModel>() {
            @Override
            protected void onSafeSuccess(List<SkuModel> list) {
                dismisLoading();
                // The list goes to the view as delivered, with no filtering or sorting here.
                getView().showSkuList(list);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void loadBanner() {
        // This request opens no dialog and has no failure override. A failed banner therefore
        // leaves the view untouched, apart from the callback's default failure handling.
        addDisposable(MainRepository.getInstance().getBanner().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<BannerModel>() {
            @Override
            protected void onSafeSuccess(BannerModel response) {
                getView().showBanner(response);
            }
        }));
    }

    /**
     * The WeChat order goes to showHomeData and the Alipay order to showExtraData.
     */
    @Override
    public void submitOrder(String skuId, final String payType) {
        showLoading();
        // The order comes back as a raw JsonObject and is passed to the view unparsed.
        addDisposable(MainRepository.getInstance().createOrder(skuId, payType).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<JsonObject>() {
            @Override
            protected void onSafeSuccess(JsonObject response) {
                dismisLoading();
                // Calling equals on the literal accepts null. A null pay type, or any value other
                // than exactly "WXPAY" (for example "ALIPAY" or a lowercase "wxpay"), sends the
                // order to showExtraData.
                if ("WXPAY".equals(payType)) {
                    getView().showHomeData(response);
                } else {
                    getView().showExtraData(response);
                }
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    /**
     * On the view, showLoading means paid and hideLoading means not paid.
     */
    @Override
    public void checkPayStatus(String outTradeNo) {
        showLoading();
        addDisposable(MainRepository.getInstance().checkPayed(outTradeNo).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                dismisLoading();
                // Any success response counts as paid, whatever its body.
                getView().showLoading();
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                // Every failure the callback reports counts as not paid. The view hears
                // hideLoading after the base handling and the dialog close.
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
                getView().hideLoading();
            }
        }));
    }
}
