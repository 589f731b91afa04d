/*
 * Pairs a View2 that shows PayOrderModel lists with a Presenter whose loadPayOrders takes a page
 * number and a loading flag.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.PayOrderModel;

import java.util.List;

public interface PayOrderContract {


    interface View2 extends BaseView {
        void showPayOrders(List<PayOrderModel> models);

    }

    interface Presenter extends BasePresenter {
        void loadPayOrders(int page, boolean loading);
    }
}
