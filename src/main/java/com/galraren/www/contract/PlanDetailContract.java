/*
 * Pairs a View2 that shows a PlanModel with a Presenter whose only method is the no-argument
 * loadUserPlan.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.PlanModel;

public interface PlanDetailContract {


    interface View2 extends BaseView {
        void showPlan(PlanModel planModel);

    }

    interface Presenter extends BasePresenter {
        void loadUserPlan();
    }
}
