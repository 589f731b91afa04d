/*
 * Pairs a Presenter that loads tasks by page and finishes a task by id with content text with a
 * View2 that shows MyTaskModel lists and a loading hook.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.MyTaskModel;

import java.util.List;

public interface MyTaskContract {


    interface View2 extends BaseView {
        void showMyTasks(List<MyTaskModel> myTaskModels);

        void showLoading();

    }

    interface Presenter extends BasePresenter {
        void loadMyTasks(int page, boolean loading);

        void finishTask(String id, String content);
    }
}
