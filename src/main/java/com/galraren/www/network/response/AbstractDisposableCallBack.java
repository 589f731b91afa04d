/*
 * Base RxJava observer for network calls: onNext hands each value to the subclass's onSuccess, and
 * onError sorts the throwable into an error code and message before routing it through onFailed.
 * onFailed shows the message as a short toast and opens the login-way screen when the code is the
 * token-failed code. It then calls onSafeFailed, which subclasses implement to react to the
 * failure. Message resource ids are resolved through the app context.
 */
package com.galraren.www.network.response;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galraren.www.R;
import com.galraren.www.basedata.BuildConfig;
import com.galraren.www.network.Network;
import com.galraren.www.util.GlobalContext;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class AbstractDisposableCallBack<T> extends DisposableObserver<T> {

    // Each response arrives once through onNext and is handed to the subclass's onSuccess.
    @Override
    public void onNext(T response) {
        onSuccess(response);
    }

    public abstract void onSuccess(T response);

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // Order matters: SocketTimeoutException is an IOException, so it must be tested before the
        // IOException branch.
        if (e instanceof HttpException) { //请求错误
            onHttpError((HttpException) e);
        } else if (e instanceof SocketTimeoutException) { //超时错误
            onTimeOutError((SocketTimeoutException) e);
        } else if (e instanceof IOException) { //网络错误
            onIOError((IOException) e);
        } else if (e instanceof JsonSyntaxException) { //json解析错误
            onFailed(HttpErrorCode.JSON_ERROR, R.string.retry_later);
        } else {
            onFailed(HttpErrorCode.ERROR, R.string.retry_later);
        }
    }

    private void onHttpError(HttpException error) {
        int code = error.code();
        // A 504 gets the generic error code and the retry-later text rather than its own status
        // code.
        if (code == 504) {
            onFailed(HttpErrorCode.ERROR, R.string.retry_later);
        } else {
            String errMsg = error.message();
            // In non-debug builds a 500 gives an empty toast message; other statuses pass their
            // status text, e.g. 404 gives code "404".
            if (code == HttpErrorCode.SERVER && !BuildConfig.DEBUG) { //屏蔽服务器异常信息抛出
                errMsg = "";
            }
            onFailed(String.valueOf(code), errMsg);
        }
    }

    private void onTimeOutError(SocketTimeoutException error) {
        String errMsg = error.getMessage();
        onFailed(HttpErrorCode.ERROR, errMsg);
    }

    private void onIOError(IOException error) {
        Context context = GlobalContext.getAppContext();
        // The connectivity check separates no network, which gets fixed text, from other I/O
        // failures, which get the exception message.
        if (Network.isNetWorkAvailable(context)) {
            String msg = error.getMessage();
            onFailed(HttpErrorCode.OTHER_IO, msg);
        } else {
            onFailed(HttpErrorCode.NET_ERROR, R.string.network_error);
        }
    }

    private void onFailed(String code, int msgId) {
        onFailed(code, GlobalContext.getAppContext().getString(msgId));
    }

    protected void onFailed(String code, String msg) {
        if (TextUtils.equals(code, HttpErrorCode.TOKEN_FAILED)) {
            //登录失效
            ToastUtils.showShort(msg);
            ToggleToActivity.toSelectLoginWayActivity(GlobalContext.getAppContext());
        } else {
            ToastUtils.showShort(msg);
        }
        onSafeFailed(code, msg);
    }

    protected abstract void onSafeFailed(String code, String msg);

}
