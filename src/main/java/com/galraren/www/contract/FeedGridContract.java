/*
 * Pairs a Presenter that loads feeds by classify id and page, and likes, unlikes, comments on or
 * deletes one by id, with a View2 that shows feed lists or one position.
 */
package com.galraren.www.contract;

import android.view.View;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.FeedModel;

import java.util.List;

public interface FeedGridContract {


    interface View2 extends BaseView {
        void showFeeds(List<FeedModel> feedModels);

        void showFeedAt(int position);

        void showFeedLike(View view, int position);

        void showFeedUnlike(View view, int position);
    }

    interface Presenter extends BasePresenter {
        void loadFeeds(String classifyId, int page, boolean loading);

        /**
         * Takes the android View and list position that showFeedLike and showFeedUnlike accept, so
         * the same pair can be passed straight back to the View2.
         */
        void likeFeed(String id, View view, int position);

        void unlikeFeed(String id, View view, int position);

        void commentFeed(String id, String content);

        void deleteFeed(String id, int position);
    }
}
