/*
 * Pairs a View2 with only a showLoading hook and a Presenter that publishes a topic either from a
 * title with LocalMedia picks or from title and content text.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface PublishTopicContract {


    interface View2 extends BaseView {

        void showLoading();
    }

    interface Presenter extends BasePresenter {
        void publishWithPhotos(String title, List<LocalMedia> medias);

        void publishTopic(String title, String content);
    }
}
