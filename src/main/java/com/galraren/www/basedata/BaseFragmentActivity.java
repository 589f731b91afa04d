package com.galraren.www.basedata;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the screens that host fragments: the layout from initContentView is bound into binding,
 * the presenter comes from createPresenter, then init runs.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    protected ViewDataBinding binding;
    private BasePresenterImpl presenter;

    protected abstract BasePresenterImpl createPresenter();

    protected abstract void init(Bundle savedInstanceState);

    public abstract int initContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is set before createPresenter and init, so both can use it.
        binding = DataBindingUtil.setContentView(this, initContentView());
        presenter = createPresenter();
        // init runs last; getPresenter returns null before createPresenter.
        init(savedInstanceState);
    }

    public BasePresenterImpl getPresenter() {
        return presenter;
    }

    /**
     * Registers this screen with EventBus; it is unregistered in onDestroy.
     */
    protected void registerEventListener() {
        // A second register of the same subscriber throws, so repeat calls are ignored.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Only a screen that registered is unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
