/*
 * Pairs a Presenter that loads the user plan and switches to a plan id with a View2 that shows a
 * PlanModel and gets onPlanSwitched, which carries no data.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.PlanModel;

public interface PlanContract {


    interface View2 extends BaseView {
        void showPlan(PlanModel planModel);

        void onPlanSwitched();

    }

    interface Presenter extends BasePresenter {
        void loadUserPlan();

        void switchPlan(String planId);
    }
}
