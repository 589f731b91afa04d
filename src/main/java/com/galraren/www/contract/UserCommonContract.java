/*
 * Pairs a Presenter that sends a validate code to a phone, logs in or binds a phone with that
 * code, and binds a push token with a View2 showing a CommonModel, a UserModel or loading.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.CommonModel;
import com.galraren.www.model.UserModel;

public interface UserCommonContract {


    interface View2 extends BaseView {
        void showCommon(CommonModel commonModel);

        void showUser(UserModel userModel);

        void showLoading();

    }

    interface Presenter extends BasePresenter {
        void sendValidateCode(String phone);

        void loginByPhone(String phone, String validateCode);

        void bindPhone(String phone, String validateCode);

        void bindPush(String token);
    }
}
