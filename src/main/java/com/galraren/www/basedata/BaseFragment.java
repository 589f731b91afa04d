/*
 * Gives fragments a fixed setup order. onAttach stores the host, onCreateView inflates the layout
 * into binding and then creates the presenter, and onViewCreated calls initView, so initView can
 * use both. EventBus registration is opt-in and is undone in onDestroy.
 */
package com.galraren.www.basedata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the fragments: mActivity is set when attached; the layout from initContentView is
 * inflated into binding, the presenter comes from createPresenter, then initView runs.
 */
public abstract class BaseFragment extends Fragment {
    protected ViewDataBinding binding;
    protected Activity mActivity;
    private BasePresenterImpl presenter;

    protected abstract BasePresenterImpl createPresenter();

    protected abstract int initContentView();

    protected void initView() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        // The presenter is null until the view exists, and a new one replaces it each time the
        // view is recreated.
        presenter = createPresenter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public BasePresenterImpl getPresenter() {
        return presenter;
    }

    /**
     * Registers this fragment with EventBus; it is unregistered in onDestroy.
     */
    protected void registerEventListener() {
        // EventBus throws on a second register of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The check skips fragments that never called registerEventListener.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
