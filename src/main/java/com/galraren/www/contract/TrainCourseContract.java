/*
 * Pairs a Presenter whose loadCourseDetail takes a string cid with a View2 that shows one
 * TrainCourseModel.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.TrainCourseModel;

public interface TrainCourseContract {


    interface View2 extends BaseView {
        void showTrainCourse(TrainCourseModel trainCourseModel);

    }

    interface Presenter extends BasePresenter {
        void loadCourseDetail(String cid);
    }
}
