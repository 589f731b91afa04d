/*
 * Sends updates for the user's sex and birth, name and label ids, and loads the list of training
 * labels. Each call goes through the MainRepository singleton, with results delivered on the
 * Android main thread and the subscription passed to addDisposable. The three update methods share
 * one shape: show the spinner, send the request, cast the reply to UserModel, hide the spinner and
 * pass a non-null user to showUser. Every method shows the spinner unconditionally. Each one hides
 * it on success, and on failure after the base callback's handling.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.TrainLabelContract;
import com.galraren.www.model.TrainLabelModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class PerfectInfoPresenter extends BasePresenterImpl<TrainLabelContract.View2> implements TrainLabelContract.Presenter {
    public PerfectInfoPresenter(Context context, TrainLabelContract.View2 view) {
        super(context, view);
    }

    /**
     * Sends sex and birth together in one request, passing both strings through unchanged.
     */
    @Override
    public void updateSexBirth(String sex, String birth) {
        showLoading();
        addDisposable(MainRepository.getInstance()
                .updateSexBirth(sex, birth)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        // The callback is untyped, so the reply is cast here; anything other than
                        // a UserModel throws ClassCastException before handleUser can hide the
                        // spinner.
                        handleUser((UserModel) o);
                    }

                    protected void handleUser(UserModel model) {
                        dismisLoading();
                        // A null user still gets the spinner hidden but skips showUser, so the
                        // view keeps whatever it showed before.
                        if (model != null) {
                            getView().showUser(model);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * The same flow as updateSexBirth, with only the name sent.
     */
    @Override
    public void updateUserName(String name) {
        showLoading();
        addDisposable(MainRepository.getInstance()
                .updateUserName(name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        handleUser((UserModel) o);
                    }

                    protected void handleUser(UserModel model) {
                        dismisLoading();
                        if (model != null) {
                            getView().showUser(model);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * ids travels as a single string, so the caller decides how several label ids are joined into
     * it.
     */
    @Override
    public void updateUserLabel(String ids) {
        showLoading();
        addDisposable(MainRepository.getInstance()
                .updateUserLabel(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        handleUser((UserModel) o);
                    }

                    protected void handleUser(UserModel model) {
                        dismisLoading();
                        if (model != null) {
                            getView().showUser(model);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Unlike the paged loaders, this takes no flag and always shows the spinner, then hides it in
     * whichever callback runs.
     */
    @Override
    public void loadTrainLabels() {
        showLoading();
        addDisposable(MainRepository.getInstance()
                .getTrainLabels()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<TrainLabelModel>() {
                    @Override
                    protected void onSafeSuccess(List<TrainLabelModel> list) {
                        // The spinner is hidden before the label list reaches showTrainLabels.
                        dismisLoading();
                        getView().showTrainLabels(list);
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }
}
