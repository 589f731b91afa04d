/*
 * Pairs a View2 that shows a UserModel with a Presenter that updates gender and birth together or
 * the user name alone, each passed as strings.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.UserModel;

public interface UserInfoContract {


    interface View2 extends BaseView {
        void showUser(UserModel userModel);

    }

    interface Presenter extends BasePresenter {
        void updateSexAndBirth(String gender, String birth);

        void updateUserName(String name);
    }
}
