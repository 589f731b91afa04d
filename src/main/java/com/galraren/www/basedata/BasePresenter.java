package com.galraren.www.basedata;

/**
 * Base type of every contract's Presenter; it declares nothing itself.
 */
public interface BasePresenter {

}
