/*
 * Pairs a Presenter that loads one community detail by id, likes, unlikes or comments on it, and
 * deletes a comment by position, with a View2 that shows one FeedModel.
 */
package com.galraren.www.contract;

import android.view.View;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.FeedModel;

public interface FeedLikeContract {


    interface View2 extends BaseView {

        void showFeed(FeedModel feedModel);

        void showFeedAt(int position);


        void likeSuccess(View view);

        void UnLikeSuccess(View view);


    }

    interface Presenter extends BasePresenter {
        void loadCommunityDetail(String id, boolean showProgress);

        /**
         * The View taken here has the same type that likeSuccess and UnLikeSuccess accept, so it
         * can be handed back unchanged.
         */
        void likeCommunity(String id, View view);

        void unlikeCommunity(String id, View view);

        void commentCommunity(String id, String content);

        void deleteComment(String id, int position);
    }
}
