package com.galraren.www.basedata;

/**
 * Base type of every contract's View2; it declares nothing itself.
 */
public interface BaseView {

}
