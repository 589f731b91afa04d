/*
 * Feeds a home screen with two independent requests, the course list and the banner. Both are
 * observed on the Android main thread and registered through addDisposable. Results go straight to
 * HomeCourseContract.View2, and neither method opens a loading dialog.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.HomeCourseContract;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.HomeCourseModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class HomeCoursePresenter extends BasePresenterImpl<HomeCourseContract.View2> implements HomeCourseContract.Presenter {

    public HomeCoursePresenter(Context context, HomeCourseContract.View2 view) {
        super(context, view);
    }


    @Override
    public void loadHomeCourses() {
        // getHomeCourseList takes no page argument, and the typed list callback hands
        // HomeCourseModel items to showHomeCourses as received.
        addDisposable(MainRepository.getInstance().getHomeCourseList().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<HomeCourseModel>() {
            @Override
            protected void onSafeSuccess(List<HomeCourseModel> list) {
                getView().showHomeCourses(list);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void loadBanner() {
        // The raw callback yields an Object that is cast to BannerModel; another type would throw
        // ClassCastException inside onSafeSuccess.
        addDisposable(MainRepository.getInstance().getBanner().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
            @Override
            protected void onSafeSuccess(Object response) {
                onBannerLoaded((BannerModel) response);
            }

            protected void onBannerLoaded(BannerModel response) {
                getView().showBanner(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

}
