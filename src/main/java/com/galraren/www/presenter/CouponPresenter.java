/*
 * Loads paged coupon rows and a banner for a coupon screen, each as one MainRepository request
 * observed on the Android main thread and registered through addDisposable. The coupon list
 * arrives wrapped in a CommonModel2, and only its rows reach VipCouponContract.View2. The loading
 * dialog around that request opens and closes only when showProgress is true.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.VipCouponContract;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.CommonModel2;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CouponPresenter extends BasePresenterImpl<VipCouponContract.View2> implements VipCouponContract.Presenter {

    public CouponPresenter(Context context, VipCouponContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadCouponList(int page, final boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        // Raw DisposableCallBack, so the CommonModel2 wrapper arrives as Object and is cast before
        // use; a response of another type would throw ClassCastException.
        addDisposable(MainRepository.getInstance().getCouponList(page).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
            @Override
            protected void onSafeSuccess(Object response) {
                onListLoaded((CommonModel2) response);

            }

            protected void onListLoaded(CommonModel2 response) {
                if (showProgress) {
                    dismisLoading();
                }
                // A null wrapper is skipped with no view call, so the list keeps whatever it
                // showed before; any dialog has already been dismissed by this point.
                if (response != null) {
                    getView().showVipCoupons(response.getRows());
                }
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

    @Override
    public void loadBanner() {
        // The banner fetch is independent of the coupon list and opens no dialog; the Object
        // response is cast to BannerModel.
        addDisposable(MainRepository.getInstance().getBanner().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
            @Override
            protected void onSafeSuccess(Object response) {
                onBannerLoaded((BannerModel) response);
            }

            protected void onBannerLoaded(BannerModel response) {
                getView().showBanner(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }
}
