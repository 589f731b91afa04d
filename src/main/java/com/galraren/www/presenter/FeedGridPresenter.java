/*
 * Sends feed requests through the shared MainRepository singleton and hands the results back to
 * the grid view. Each method builds one request, moves delivery to the Android main thread and
 * passes the subscription to the base presenter's addDisposable. Success paths call the view with
 * the fetched list or with the widget and row position captured when the call was made. Failure
 * paths first run the base callback's handling and then dismiss the loading indicator. Only
 * loadFeeds shows a spinner, and only when its loading flag is true.
 */
package com.galraren.www.presenter;

import android.content.Context;
import android.view.View;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.FeedGridContract;
import com.galraren.www.model.FeedModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.galraren.www.network.response.DisposableListCallBack;
import com.galraren.www.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FeedGridPresenter extends BasePresenterImpl<FeedGridContract.View2> implements FeedGridContract.Presenter {
    public FeedGridPresenter(Context context, FeedGridContract.View2 view) {
        super(context, view);
    }

    /**
     * Fetches one page of posts for classifyId. loading is final so the anonymous callback can
     * read it, and the same flag guards the show and both dismiss calls, so loading=false leaves
     * the spinner untouched in all three places.
     */
    @Override
    public void loadFeeds(String classifyId, int page,final boolean loading) {
        if (loading) {
            showLoading();
        }
        // observeOn moves both callbacks to the main thread, so they may call the view directly.
        addDisposable(MainRepository.getInstance().getCommunityList(classifyId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<FeedModel>() {
                    @Override
                    protected void onSafeSuccess(List<FeedModel> list) {
                        if (loading) {
                            dismisLoading();
                        }
                        // The whole page list is passed on as received; whether the view appends
                        // it or replaces its rows is decided inside showFeeds.
                        getView().showFeeds(list);
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        // super runs the base callback's failure handling before the spinner is
                        // hidden, and only when this call showed it.
                        super.onSafeFailed(code, message);
                        if (loading) {
                            dismisLoading();
                        }
                    }
                }));
    }

    /**
     * Likes post id; view and position are final so the success callback can hand the tapped
     * widget and its row back to showFeedLike unchanged.
     */
    @Override
    public void likeFeed(String id, final View view, final int position) {
        addDisposable(MainRepository.getInstance()
                .communityLike(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        getView().showFeedLike(view, position);
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Same flow as likeFeed, sent through communityUnLike and reported back through
     * showFeedUnlike.
     */
    @Override
    public void unlikeFeed(String id, final View view, final int position) {
        addDisposable(MainRepository.getInstance()
                .communityUnLike(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        getView().showFeedUnlike(view, position);
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Posts content as a comment on post id; success only shows a short toast and does not notify
     * the view.
     */
    @Override
    public void commentFeed(String id, String content) {
        addDisposable(MainRepository.getInstance()
                .communityComment(id, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        ToastUtils.showShort("留言成功");
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }

    /**
     * Deletes post id and, on success, passes the row position captured at call time to the view's
     * showFeedAt.
     */
    @Override
    public void deleteFeed(String id, final int position) {
        addDisposable(MainRepository.getInstance()
                .deleteFeed(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        getView().showFeedAt(position);
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }
}
