/*
 * Pairs a Presenter that loads user info and my-train entries and updates the portrait from an
 * image URL string with a View2 that shows MineMyTrainModel lists and a UserModel.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.MineMyTrainModel;
import com.galraren.www.model.UserModel;

import java.util.List;

public interface MineTrainContract {


    interface View2 extends BaseView {
        void showMyTrains(List<MineMyTrainModel> mineMyTrainModels);

        void showUser(UserModel userModel);

        /**
         * Takes the same UserModel type as showUser but is a separate entry point.
         */
        void showUserExtra(UserModel userModel);

    }

    interface Presenter extends BasePresenter {
        void loadUserInfo();

        void updatePortrait(String imgUrl);

        void loadMyTrain();
    }
}
