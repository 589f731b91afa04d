/*
 * Pairs a Presenter with two no-argument loaders, loadCategories and loadBanner, with a View2 that
 * has one show method for each: a CateGroyListModel list and a BannerModel.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.CateGroyListModel;

import java.util.List;

public interface CategoryContract {


    interface View2 extends BaseView {
        void showCategories(List<CateGroyListModel> categories);

        void showBanner(BannerModel bannerModel);

    }

    interface Presenter extends BasePresenter {
        void loadCategories();

        void loadBanner();
    }
}
