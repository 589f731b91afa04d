/*
 * Pairs a View2 that shows a list of CareMessageModel with a Presenter that loads them by page.
 * loadCareMessages returns nothing, so showCareMessages is the only declared way to hand a page
 * back.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.CareMessageModel;

import java.util.List;

public interface CareMessageContract {


    interface View2 extends BaseView {
        void showCareMessages(List<CareMessageModel> careMessageModels);

    }

    interface Presenter extends BasePresenter {
        void loadCareMessages(int page, boolean showProgress);
    }
}
