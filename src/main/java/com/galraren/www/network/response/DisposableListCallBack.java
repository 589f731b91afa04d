/*
 * Unwraps a BaseListResponse: on errorCode "200", a non-null list goes to onSafeSuccess as is,
 * with empty lists and null items passed through. Null data fails with the empty code.
 */
package com.galraren.www.network.response;

import android.text.TextUtils;

import java.util.List;

public class DisposableListCallBack<T> extends AbstractDisposableCallBack<BaseListResponse<T>> {

    protected void onSafeSuccess(List<T> list) {
    }

    @Override
    public void onSuccess(BaseListResponse<T> response) {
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
