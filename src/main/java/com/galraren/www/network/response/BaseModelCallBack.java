/*
 * Callback for BaseModel responses: a null response fails with the empty code, and an errorCode of
 * "200" goes to onSafeSuccess. Any other code fails with the model's own errorCode and errorMsg.
 * Both hooks default to no-ops.
 */
package com.galraren.www.network.response;

import android.text.TextUtils;

import com.galraren.www.basedata.BaseModel;

public class BaseModelCallBack<T extends BaseModel> extends AbstractDisposableCallBack<T> {

    protected void onSafeSuccess(T response) {
    }

    @Override
    public void onSuccess(T response) {
        if (response == null) {
            onFailed(HttpErrorCode.EMPTY, "");
            return;
        }
        if (TextUtils.equals(response.errorCode, HttpErrorCode.SUCCESS)) {
            onSafeSuccess(response);
        } else {
            onFailed(response.errorCode, response.errorMsg);
        }
    }

    @Override
    protected void onSafeFailed(String code, String msg) {
    }
}
