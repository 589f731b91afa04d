/*
 * Unwraps a BaseDataResponse, whose success test reads code rather than errorCode. On "200", a
 * null or empty list fails with the empty code. Otherwise null items are dropped and the rest go
 * to onSafeSuccess.
 */
package com.galraren.www.network.response;

import android.text.TextUtils;

import com.galraren.www.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DisposableDataCallBack<T> extends AbstractDisposableCallBack<BaseDataResponse<T>> {

    protected void onSafeSuccess(List<T> list) {

    }

    @Override
    protected void onSafeFailed(String code, String msg) {

    }

    @Override
    public void onSuccess(BaseDataResponse<T> response) {
        if (TextUtils.equals(response.code, HttpErrorCode.SUCCESS)) {
            if (response.data == null) {
                onFailed(HttpErrorCode.EMPTY, "");
                return;
            }
            if (CollectionUtils.isEmpty(response.data)) {
                onFailed(HttpErrorCode.EMPTY, "");
                return;
            }
            // Filtering can still leave an empty list: data [null, null] passes both checks above
            // yet delivers zero items.
            List<T> list = new ArrayList<>(response.data.size());
            for (T t : response.data) {
                if (null == t) {
                    continue;
                }
                list.add(t);
            }
            onSafeSuccess(list);
        } else {
            onFailed(response.code, response.msg);
        }
    }
}
