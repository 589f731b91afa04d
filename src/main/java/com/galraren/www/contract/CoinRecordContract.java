/*
 * Pairs a View2 that shows a list of CoinRecordModel with a Presenter whose loadCoinDetail takes a
 * page number and a showProgress flag and returns nothing.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.CoinRecordModel;

import java.util.List;

public interface CoinRecordContract {


    interface View2 extends BaseView {
        void showCoinRecords(List<CoinRecordModel> coinRecordModels);

    }

    interface Presenter extends BasePresenter {
        void loadCoinDetail(int page, boolean showProgress);
    }
}
