/*
 * Pairs a Presenter that loads a community list by id and page, likes, unlikes or comments on a
 * feed, and loads a banner, with a View2 that shows feeds and a banner.
 */
package com.galraren.www.contract;

import android.view.View;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.FeedModel;

import java.util.List;

public interface FeedListContract {


    interface View2 extends BaseView {
        void showFeeds(List<FeedModel> feedModels);

        void showBanner(BannerModel bannerModel);

        /**
         * Gets the same View and position that likeFeed and unlikeFeed take, which lets the caller
         * update exactly the row that was tapped.
         */
        void showFeedLike(View view, int position);

        void showFeedUnlike(View view, int position);
    }

    interface Presenter extends BasePresenter {
        void loadCommunityList(String id, int page, boolean showProgress);

        void likeFeed(String id, View view, int position);

        void unlikeFeed(String id, View view, int position);

        void commentFeed(String id, String content);

        void loadBanner();
    }
}
