/*
 * Declares a View2 and a Presenter that add nothing to BaseView and BasePresenter.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;

public interface ViewBoundContract {


    interface View2 extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
