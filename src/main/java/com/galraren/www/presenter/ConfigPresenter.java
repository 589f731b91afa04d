/*
 * Fetches the start-up parameters from MainRepository on the Android main thread and passes the
 * returned ConfigData to SaveInfoToSPUtil.saveConfigInfo. The request goes through addDisposable,
 * and no view callback or loading dialog is involved.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.ConfigContract;
import com.galraren.www.model.ConfigData;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.util.SaveInfoToSPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ConfigPresenter extends BasePresenterImpl<ConfigContract.View2> implements ConfigContract.Presenter {

    public ConfigPresenter(Context context, ConfigContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadConfig() {
        // No view method is called on either path; a failure goes only through the base
        // onSafeFailed, and nothing is saved.
        addDisposable(MainRepository.getInstance().getStartoverParameter().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
            @Override
            protected void onSafeSuccess(Object response) {
                saveConfig((ConfigData) response);
            }

            protected void saveConfig(ConfigData response) {
                SaveInfoToSPUtil.saveConfigInfo(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
            }
        }));
    }
}
