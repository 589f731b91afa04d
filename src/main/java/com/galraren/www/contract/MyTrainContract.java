/*
 * Pairs a View2 that shows MyTrainModel lists with a Presenter whose loadMyTrains takes a page
 * number and a loading flag.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.MyTrainModel;

import java.util.List;

public interface MyTrainContract {


    interface View2 extends BaseView {
        void showMyTrains(List<MyTrainModel> myTrainModels);

    }

    interface Presenter extends BasePresenter {
        void loadMyTrains(int page, boolean loading);
    }
}
