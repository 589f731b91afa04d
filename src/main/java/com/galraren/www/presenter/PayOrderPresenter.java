/*
 * Loads paid orders one page at a time and shows the rows of each response on the view, with
 * delivery on the Android main thread.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.PayOrderContract;
import com.galraren.www.model.CommonModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PayOrderPresenter extends BasePresenterImpl<PayOrderContract.View2> implements PayOrderContract.Presenter {
    public PayOrderPresenter(Context context, PayOrderContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadPayOrders(int page,final boolean loading) {
        if (loading) {
            showLoading();
        }
        addDisposable(MainRepository.getInstance()
                .getPayOrders(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    // The raw callback hands over an Object, so it is cast to CommonModel here; a
                    // reply of any other type throws ClassCastException before the spinner is
                    // hidden.
                    @Override
                    protected void onSafeSuccess(Object o) {
                        handleModel((CommonModel) o);
                    }

                    // When loading is true the spinner is hidden first, whatever the model. A null
                    // model then leaves the view untouched; otherwise only getRows is passed on,
                    // not the rest of the model.
                    protected void handleModel(CommonModel model) {
                        if (loading) {
                            dismisLoading();
                        }
                        if (model != null) {
                            getView().showPayOrders(model.getRows());
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        if (loading) {
                            dismisLoading();
                        }
                    }
                }));
    }
}
