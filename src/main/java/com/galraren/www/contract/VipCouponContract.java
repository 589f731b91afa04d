/*
 * Pairs a Presenter that loads coupon pages and a banner with a View2 that shows VipCouponModel
 * lists and a BannerModel. loadCouponList takes a page and a showProgress flag.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.VipCouponModel;

import java.util.List;

public interface VipCouponContract {


    interface View2 extends BaseView {
        void showVipCoupons(List<VipCouponModel> vipCouponModels);

        void showBanner(BannerModel bannerModel);

    }

    interface Presenter extends BasePresenter {
        void loadCouponList(int page, boolean showProgress);

        void loadBanner();
    }
}
