/*
 * Pairs a Presenter with two no-argument loaders, loadHomeCourses and loadBanner, with a View2
 * that has one show method for each: a HomeCourseModel list and a BannerModel.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.HomeCourseModel;

import java.util.List;

public interface HomeCourseContract {


    interface View2 extends BaseView {
        void showHomeCourses(List<HomeCourseModel> courseModels);

        void showBanner(BannerModel bannerModel);

    }

    interface Presenter extends BasePresenter {
        void loadHomeCourses();

        void loadBanner();
    }
}
