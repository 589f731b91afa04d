/*
 * Backs a community feed list: paged loading of posts, like, unlike and comment actions on single
 * posts, and a banner fetch. Each action is one MainRepository request observed on the Android
 * main thread and registered through addDisposable. Results go to FeedListContract.View2. Like and
 * unlike pass the tapped View and its list position back, so the view can update that one row.
 * Only loadCommunityList opens a loading dialog, and only when showProgress is true.
 */
package com.galraren.www.presenter;

import android.content.Context;
import android.view.View;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.FeedListContract;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.FeedModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.network.response.DisposableListCallBack;
import com.galraren.www.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class CommunityPresenter extends BasePresenterImpl<FeedListContract.View2> implements FeedListContract.Presenter {

    public CommunityPresenter(Context context, FeedListContract.View2 view) {
        super(context, view);
    }


    @Override
    public void loadCommunityList(String id, int page, final boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        // id and page pass straight to getCommunityList; the list callback delivers typed
        // FeedModel items, unlike the raw callback used for the banner.
        addDisposable(MainRepository.getInstance().getCommunityList(id, page)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableListCallBack<FeedModel>() {
            @Override
            protected void onSafeSuccess(List<FeedModel> list) {
                // Dismissal is gated by the same flag as showLoading, so a silent refresh with
                // showProgress false makes no dialog call at all.
                if (showProgress) {
                    dismisLoading();
                }
                getView().showFeeds(list);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                if (showProgress) {
                    dismisLoading();
                }
            }
        }));
    }

    @Override
    public void likeFeed(String id, final View view, final int position) {
        // view and position are final so the callback can hand them back to showFeedLike; the
        // server call itself only receives id.
        addDisposable(MainRepository.getInstance().communityLike(id).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                getView().showFeedLike(view, position);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void unlikeFeed(String id, final View view, final int position) {
        // Same flow as likeFeed against communityUnLike, reporting through showFeedUnlike.
        addDisposable(MainRepository.getInstance().communityUnLike(id).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                getView().showFeedUnlike(view, position);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }


    @Override
    public void commentFeed(String id, String content) {
        // On success only a short toast confirms the comment; the feed is not reloaded here,
        // unlike commentCommunity in the detail presenter.
        addDisposable(MainRepository.getInstance().communityComment(id, content).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                ToastUtils.showShort("留言成功");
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
        // With the raw DisposableCallBack the response is an Object, cast to BannerModel in
        // onSafeSuccess before it reaches showBanner.
        addDisposable(MainRepository.getInstance().getBanner().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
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
