/*
 * Offers two independent loads, each a MainRepository request observed on the Android main thread
 * and registered through addDisposable. loadCategories shows a loading indicator and clears it on
 * both success and failure, while loadBanner shows none and leaves failures to DisposableCallBack.
 */
package com.galraren.www.presenter;

import android.content.Context;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.CategoryContract;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.CateGroyListModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Presenter for the course category screen: the grouped course list and its banner.
 */
public class CategoryPresenter extends BasePresenterImpl<CategoryContract.View2> implements CategoryContract.Presenter {

    public CategoryPresenter(Context context, CategoryContract.View2 view) {
        super(context, view);
    }


    /**
     * On success the indicator is dismissed before showCategories gets the list; on failure it is
     * dismissed after the base handling, and the view gets nothing.
     */
    @Override
    public void loadCategories() {
        showLoading();
        addDisposable(MainRepository.getInstance().getCateGroyList().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<CateGroyListModel>() {
            @Override
            protected void onSafeSuccess(List<CateGroyListModel> list) {
                dismisLoading();
                getView().showCategories(list);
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
        // With no loading state and no onSafeFailed override, a failed banner request gets only
        // the base class's handling, and showBanner is not called, so the view keeps whatever
        // banner it already had.
        addDisposable(MainRepository.getInstance().getBanner().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<BannerModel>() {
            @Override
            protected void onSafeSuccess(BannerModel response) {
                getView().showBanner(response);
            }
        }));
    }

}
