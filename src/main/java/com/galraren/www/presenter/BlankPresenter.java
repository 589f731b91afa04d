/*
 * Presenter that binds no context and no view, passing null for both, and adds no requests of its
 * own.
 */
package com.galraren.www.presenter;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.PresenterContract;

public class BlankPresenter extends BasePresenterImpl<Object> implements PresenterContract {
    protected BlankPresenter() {
        super(null, null);
    }
}
