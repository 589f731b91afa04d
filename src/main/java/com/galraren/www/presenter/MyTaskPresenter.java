/*
 * Loads the user's task list page by page and sends task completions, with results delivered on
 * the Android main thread. Both requests go through the MainRepository singleton and each
 * subscription is passed to addDisposable. The loading flag of loadMyTasks controls both showing
 * and hiding the spinner, while finishTask calls dismisLoading on every outcome.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.MyTaskContract;
import com.galraren.www.model.MyTaskModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MyTaskPresenter extends BasePresenterImpl<MyTaskContract.View2> implements MyTaskContract.Presenter {
    public MyTaskPresenter(Context context, MyTaskContract.View2 view) {
        super(context, view);
    }

    /**
     * page is passed straight to getMyTask. With loading=true the spinner is shown here and hidden
     * in whichever one of the two callbacks runs; with loading=false it is never touched.
     */
    @Override
    public void loadMyTasks(int page, final boolean loading) {
        if (loading) {
            showLoading();
        }
        addDisposable(MainRepository.getInstance()
                .getMyTask(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<MyTaskModel>() {
                    @Override
                    protected void onSafeSuccess(List<MyTaskModel> list) {
                        if (loading) {
                            dismisLoading();
                        }
                        getView().showMyTasks(list);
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

    /**
     * Sends id and content to finishTask; no spinner is shown here, yet both callbacks call
     * dismisLoading.
     */
    @Override
    public void finishTask(String id, String content) {
        addDisposable(MainRepository.getInstance()
                .finishTask(id, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        dismisLoading();
                        // A null reply body means the view's showLoading is skipped; any non-null
                        // reply triggers it, whatever its contents.
                        if (o != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }
}
