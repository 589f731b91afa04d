/*
 * Serves a user profile screen: loading the user, updating the portrait from an image URL, and
 * loading MineMyTrainModel items from getMineMyTrain. Each is one MainRepository request observed
 * on the Android main thread and registered through addDisposable. Results go to
 * MineTrainContract.View2 through showUser, showUserExtra and showMyTrains. Only the portrait
 * update and the training list open the loading dialog, and both close it on success and on
 * failure.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.MineTrainContract;
import com.galraren.www.model.MineMyTrainModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class UserPresenter extends BasePresenterImpl<MineTrainContract.View2> implements MineTrainContract.Presenter {

    public UserPresenter(Context context, MineTrainContract.View2 view) {
        super(context, view);
    }


    @Override
    public void loadUserInfo() {
        // No dialog is opened, and failure goes only through the base onSafeFailed; the Object
        // response is cast to UserModel and passed on even if null.
        addDisposable(MainRepository.getInstance().getUserInfo().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
            @Override
            protected void onSafeSuccess(Object response) {
                onUserLoaded((UserModel) response);
            }

            protected void onUserLoaded(UserModel response) {
                getView().showUser(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
            }
        }));
    }

    @Override
    public void updatePortrait(String imgUrl) {
        showLoading();
        addDisposable(MainRepository.getInstance().updatePortrait(imgUrl).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
            @Override
            protected void onSafeSuccess(Object response) {
                // imgUrl is sent as given; the server's reply is read as a UserModel and goes to
                // showUserExtra rather than showUser.
                onPortraitUpdated((UserModel) response);

            }

            protected void onPortraitUpdated(UserModel response) {
                dismisLoading();
                getView().showUserExtra(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void loadMyTrain() {
        showLoading();
        addDisposable(MainRepository.getInstance().getMineMyTrain().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<MineMyTrainModel>() {
                    @Override
                    protected void onSafeSuccess(List<MineMyTrainModel> list) {
                        // The dialog closes before the list reaches showMyTrains; the typed list
                        // callback needs no cast.
                        dismisLoading();
                        getView().showMyTrains(list);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String msg) {
                        super.onSafeFailed(errorCode, msg);
                        dismisLoading();
                    }
                }));
    }
}
