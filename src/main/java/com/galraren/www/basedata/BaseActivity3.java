package com.galraren.www.basedata;

import androidx.databinding.ViewDataBinding;

/**
 * Same as BaseActivity, typed: P is the presenter, B the binding.
 */
public abstract class BaseActivity3<P extends BasePresenterImpl, B extends ViewDataBinding> extends BaseActivity2<P, Object, B> {
}
