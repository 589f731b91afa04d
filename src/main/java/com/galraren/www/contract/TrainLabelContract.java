/*
 * Pairs a Presenter that updates sex and birth, the user name and labels, and loads train labels,
 * with a View2 that shows TrainLabelModel lists and a UserModel.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.TrainLabelModel;
import com.galraren.www.model.UserModel;

import java.util.List;

public interface TrainLabelContract {


    interface View2 extends BaseView {
        void showTrainLabels(List<TrainLabelModel> labelModels);

        void showUser(UserModel userModel);

    }

    interface Presenter extends BasePresenter {
        void updateSexBirth(String sex, String birth);

        void updateUserName(String name);

        /**
         * Takes all label ids as one string, not as a list.
         */
        void updateUserLabel(String ids);

        void loadTrainLabels();
    }
}
