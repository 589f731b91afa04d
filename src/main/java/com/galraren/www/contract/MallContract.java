/*
 * Pairs a Presenter that loads skus and a banner, submits an order for a sku id and pay type, and
 * checks pay status by trade number, with a View2 for these results and loading.
 */
package com.galraren.www.contract;

import com.google.gson.JsonObject;
import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.SkuModel;

import java.util.List;

public interface MallContract {


    interface View2 extends BaseView {
        /**
         * Takes a raw Gson JsonObject rather than a model type, so the receiver reads the fields
         * by name.
         */
        void showHomeData(JsonObject models);

        void showExtraData(JsonObject extra);

        void showSkuList(List<SkuModel> skuList);

        void showBanner(BannerModel bannerModel);


        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void loadSkuList();

        void loadBanner();

        void submitOrder(String skuId, String payType);

        void checkPayStatus(String outTradeNo);
    }
}
