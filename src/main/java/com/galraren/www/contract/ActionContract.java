/*
 * Pairs a View2 that only toggles loading with a Presenter whose loginByWx takes a code string and
 * returns nothing.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;

public interface ActionContract {


    interface View2 extends BaseView {
        void showLoading();

        void hideLoading();

    }

    interface Presenter extends BasePresenter {
        void loginByWx(String code);
    }
}
