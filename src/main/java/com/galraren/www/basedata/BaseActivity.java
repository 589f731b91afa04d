package com.galraren.www.basedata;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the screens, typed: P is the presenter, V the view (the screen itself), B the binding. The
 * layout from initContentView is bound into binding, the presenter comes from createPresenter, then
 * init runs. Subclasses that extend it untyped cast binding and getPresenter().
 */
public abstract class BaseActivity<P extends BasePresenterImpl, V, B extends ViewDataBinding> extends AppCompatActivity {
    protected B binding;
    private P presenter;

    protected abstract P createPresenter();

    protected abstract void init(Bundle savedInstanceState);

    public abstract int initContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is set before createPresenter and init, so both can use it.
        binding = DataBindingUtil.setContentView(this, initContentView());
        presenter = createPresenter();
        // getPresenter returns null until createPresenter has run.
        init(savedInstanceState);
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * Registers this screen with EventBus; it is unregistered in onDestroy.
     */
    protected void registerEventListener() {
        // EventBus throws on a second register of the same subscriber, so repeated calls are
        // ignored.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Screens that never registered skip the unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
