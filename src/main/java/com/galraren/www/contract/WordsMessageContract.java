/*
 * Pairs a View2 that shows WordsMessageModel lists with a Presenter whose loadWordsMessages takes
 * a page number and a showProgress flag.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;
import com.galraren.www.basedata.BaseView;
import com.galraren.www.model.WordsMessageModel;

import java.util.List;

public interface WordsMessageContract {


    interface View2 extends BaseView {
        void showWordsMessages(List<WordsMessageModel> wordsMessageModels);

    }

    interface Presenter extends BasePresenter {
        void loadWordsMessages(int page, boolean showProgress);
    }
}
