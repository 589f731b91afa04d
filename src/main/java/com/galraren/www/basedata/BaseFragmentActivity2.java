package com.galraren.www.basedata;

/**
 * Base of the screens that host fragments: the layout from initContentView is bound into binding,
 * the presenter comes from createPresenter, then init runs.
 */
public abstract class BaseFragmentActivity2 extends BaseFragmentActivity {
}
