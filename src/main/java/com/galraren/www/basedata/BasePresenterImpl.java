package com.galraren.www.basedata;

import android.app.Activity;
import android.content.Context;

import com.galraren.www.widget.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every presenter: holds the context and the view, shows the loading dialog, and keeps the
 * requests it started.
 */
public class BasePresenterImpl<V> {

    private Context mContext;
    private V mView;
    private LoadingDialog mLoadingDialog;
    /**
     * Holds every request passed to addDisposable.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Any Context is accepted; only an Activity lets showLoading display.
     */
    public BasePresenterImpl(Context context, V view) {
        mContext = context;
        mView = view;
    }

    public V getView() {
        return mView;
    }

    /**
     * The dialog needs an Activity window; with any other context (or none) nothing is shown.
     */
    public void showLoading() {
        if (!(mContext instanceof Activity)) {
            return;
        }
        // Built once on first use and reused for later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog.Builder(mContext).build();
        }
        mLoadingDialog.show();
    }

    public void dismisLoading() {
        // Does nothing when no dialog was built, as with a non-Activity context.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }
}
