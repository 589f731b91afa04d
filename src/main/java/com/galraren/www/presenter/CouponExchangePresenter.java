/*
 * Redeems a coupon code through buyVipByCoupon and reports the outcome with a toast. The loading
 * dialog stays open from the request until either callback runs.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.AboutContract;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CouponExchangePresenter extends BasePresenterImpl<AboutContract.View2> implements AboutContract.Presenter {

    public CouponExchangePresenter(Context context, AboutContract.View2 view) {
        super(context, view);
    }


    @Override
    public void exchangeCoupon(String code) {
        showLoading();
        addDisposable(MainRepository.getInstance().buyVipByCoupon(code).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                dismisLoading();
                // The response is compared by its text. Boolean.TRUE and the string "true" both
                // print as "true" and count as success, while "false", "TRUE" or 1 all give the
                // failure toast.
                boolean success = "true".equals(response.toString());
                if (success) {
                    ToastUtils.showShort("兑换成功");
                } else {
                    ToastUtils.showShort("兑换失败");
                }
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }
}
