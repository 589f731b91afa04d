/*
 * Pairs a View2 that shows a TrainResultModel with a Presenter whose uploadReport takes course id,
 * duration and content, all as strings.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.TrainResultModel;

public interface TrainResultContract {


    interface View2 extends BaseView {
        void showTrainResult(TrainResultModel trainResultModel);

    }

    interface Presenter extends BasePresenter {
        void uploadReport(String courseId, String duration, String content);
    }
}
