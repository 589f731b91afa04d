/*
 * Unwraps a BaseResponse: when errorCode is "200" and data is non-null, the data goes to
 * onSafeSuccess. Null data fails with the empty code, and other codes fail with the server's code
 * and message.
 */
package com.galraren.www.network.response;

import android.text.TextUtils;

public class DisposableCallBack<T> extends AbstractDisposableCallBack<BaseResponse<T>> {

    protected void onSafeSuccess(T model) {
    }

    @Override
    public void onSuccess(BaseResponse<T> response) {
        if (TextUtils.equals(response.errorCode, HttpErrorCode.SUCCESS)) {
            if (response.data == null) {
                onFailed(HttpErrorCode.EMPTY, "");
                return;
            }
            onSafeSuccess(response.data);
        } else {
            onFailed(response.errorCode, response.errorMsg);
        }
    }

    @Override
    protected void onSafeFailed(String code, String msg) {
    }
    

}
