/*
 * Drives a single community post screen: loading the post, liking, unliking, commenting and
 * deleting a comment. Each action is one MainRepository request whose result reaches
 * FeedLikeContract.View2 on the Android main thread, and every request is handed to addDisposable
 * from BasePresenterImpl. A successful comment triggers a silent reload of the post, so the
 * refreshed post arrives through the same loadCommunityDetail path as the first load.
 */
package com.galraren.www.presenter;

import android.content.Context;
import android.view.View;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.FeedLikeContract;
import com.galraren.www.model.FeedModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CommunityDetailPresenter extends BasePresenterImpl<FeedLikeContract.View2> implements FeedLikeContract.Presenter {

    public CommunityDetailPresenter(Context context, FeedLikeContract.View2 view) {
        super(context, view);
    }


    @Override
    public void loadCommunityDetail(String id, final boolean showProgress) {
        // The loading dialog is shown only when showProgress asks for it.
        if (showProgress) {
            showLoading();
        }
        // The callback is the raw DisposableCallBack, so the response arrives as Object and is
        // cast to FeedModel; a response of another type would throw ClassCastException inside
        // onSafeSuccess.
        addDisposable(MainRepository.getInstance().getCommunityDetail(id).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack() {
            @Override
            protected void onSafeSuccess(Object response) {
                onFeedLoaded((FeedModel) response);
            }

            // Dismisses the loading dialog on every success, whatever showProgress was, then
            // passes the post to showFeed.
            protected void onFeedLoaded(FeedModel response) {
                dismisLoading();
                getView().showFeed(response);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void likeCommunity(String id, final View view) {
        // The clicked View is captured so it can be handed back to likeSuccess once the server
        // accepts the like; the server call itself receives only id, and no loading dialog is
        // opened here.
        addDisposable(MainRepository.getInstance().communityLike(id).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                getView().likeSuccess(view);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void unlikeCommunity(String id,final View view) {
        // Same flow as likeCommunity against communityUnLike, reporting back through UnLikeSuccess
        // with the same View.
        addDisposable(MainRepository.getInstance().communityUnLike(id).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                getView().UnLikeSuccess(view);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void commentCommunity(final String id, String content) {
        // id is final because the success callback reuses it to reload the post.
        addDisposable(MainRepository.getInstance().communityComment(id, content).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                // Reloads with showProgress false, so no dialog opens for the refresh; the post
                // with its new comment reaches the view through showFeed.
                loadCommunityDetail(id, false);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void deleteComment(String id, final int position) {
        // position is not sent to the server; on success it only travels unchanged to showFeedAt.
        addDisposable(MainRepository.getInstance().deleteComment(id).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<Object>() {
            @Override
            protected void onSafeSuccess(Object response) {
                getView().showFeedAt(position);
            }

            @Override
            protected void onSafeFailed(String errorCode, String msg) {
                super.onSafeFailed(errorCode, msg);
                dismisLoading();
            }
        }));
    }


}
