/*
 * Pairs a Presenter with a View2 that shows a CommonModel and has a showLoading hook. The
 * Presenter's sendValidateCode takes a phone, and register takes that phone plus a validate code.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.CommonModel;

public interface CommonContract {


    interface View2 extends BaseView {
        void showCommon(CommonModel commonModel);


        void showLoading();

    }

    interface Presenter extends BasePresenter {
        void sendValidateCode(String phone);

        void register(String phone, String validateCode);
    }
}
