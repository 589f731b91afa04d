/*
 * Loads one page of comment messages from MainRepository's singleton and hands the list to
 * showWordsMessages on the Android main thread. The request is handed to addDisposable. The
 * showProgress flag decides whether the loading dialog is shown.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.WordsMessageContract;
import com.galraren.www.model.WordsMessageModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Presenter for the paged comment message list; results go to a WordsMessageContract.View2.
 */
public class WordsMessagePresenter extends BasePresenterImpl<WordsMessageContract.View2> implements WordsMessageContract.Presenter {

    public WordsMessagePresenter(Context context, WordsMessageContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadWordsMessages(int page, final boolean showProgress) {
        // showProgress is final so the callback can read it. Showing and dismissing the dialog are
        // both gated on it, so the two calls stay paired.
        if (showProgress) {
            showLoading();
        }
        addDisposable(MainRepository.getInstance().getWordsMessage(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<WordsMessageModel>() {
            @Override
            protected void onSafeSuccess(List<WordsMessageModel> list) {
                if (showProgress) {
                    dismisLoading();
                }
                getView().showWordsMessages(list);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                // On failure nothing reaches the view. Only the base handling runs, plus the
                // dismiss when a dialog was opened.
                super.onSafeFailed(errorCode, msg);
                if (showProgress) {
                    dismisLoading();
                }
            }
        }));
    }
}
