/*
 * Fetches the user's training list one page at a time through the MainRepository singleton and
 * passes each page to the view on the Android main thread, with the subscription passed to
 * addDisposable.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.MyTrainContract;
import com.galraren.www.model.MyTrainModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MyTrainPresenter extends BasePresenterImpl<MyTrainContract.View2> implements MyTrainContract.Presenter {
    public MyTrainPresenter(Context context, MyTrainContract.View2 view) {
        super(context, view);
    }

    /**
     * loading=true shows the spinner before the request and hides it in whichever callback runs;
     * loading=false touches it nowhere, so failures then get only the base callback's handling.
     */
    @Override
    public void loadMyTrains(int page,final boolean loading) {
        if (loading) {
            showLoading();
        }
        addDisposable(MainRepository.getInstance()
                .getMyTrain(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<MyTrainModel>() {
                    @Override
                    protected void onSafeSuccess(List<MyTrainModel> list) {
                        if (loading) {
                            dismisLoading();
                        }
                        getView().showMyTrains(list);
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
