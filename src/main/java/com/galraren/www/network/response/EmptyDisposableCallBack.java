/*
 * Callback for calls whose result is ignored: success does nothing, while errors still show a
 * toast through onFailed.
 */
package com.galraren.www.network.response;

public class EmptyDisposableCallBack extends AbstractDisposableCallBack<BaseResponse<EmptyModel>> {

    public EmptyDisposableCallBack() {
    }

    @Override
    public void onSuccess(BaseResponse<EmptyModel> response) {

    }

    @Override
    protected void onSafeFailed(String code, String msg) {

    }
}
