/*
 * Extends BasePresenter without adding any method and has no paired view interface.
 */
package com.galraren.www.contract;

import com.galraren.www.basedata.BasePresenter;

public interface PresenterContract extends BasePresenter {

}
