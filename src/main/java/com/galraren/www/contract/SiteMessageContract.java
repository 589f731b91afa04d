/*
 * Pairs a View2 that shows SiteMessageModel lists with a Presenter whose loadSiteMessages takes a
 * page number and a showProgress flag.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.SiteMessageModel;

import java.util.List;

public interface SiteMessageContract {


    interface View2 extends BaseView {
        void showSiteMessages(List<SiteMessageModel> models);

    }

    interface Presenter extends BasePresenter {
        void loadSiteMessages(int page, boolean showProgress);
    }
}
