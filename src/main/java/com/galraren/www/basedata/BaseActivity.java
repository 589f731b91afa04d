package com.galraren.www.basedata;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the plain screens: the layout from initContentView is bound into binding, the presenter
 * comes from createPresenter, then init runs. Subclasses cast binding and getPresenter().
 */
public abstract class BaseActivity extends BaseActivity2<BasePresenterImpl, Object, ViewDataBinding> {
}
