/*
 * Pairs a Presenter that binds with a wx code, cancels that bind, loads user info and logs out
 * with a View2 that has loading toggles, a UserModel display and an empty state.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.UserModel;

public interface UserActionContract {


    interface View2 extends BaseView {
        void showLoading();

        void showUser(UserModel userModel);

        void hideLoading();

        void showEmpty();
    }

    interface Presenter extends BasePresenter {
        void bindWx(String wxCode);

        void cancelBindWx();

        void loadUserInfo();

        void logout();
    }
}
