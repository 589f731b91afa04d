/*
 * First step of registration: the user enters a phone number with focus and the keyboard opened on
 * the input. A number that passes the length check leads to the code-validation screen, and a
 * FinishPageEvent closes this page.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.PhoneInputBinding;
import com.galraren.www.model.event.FinishPageEvent;
import com.galraren.www.presenter.ViewBoundPresenter;
import com.galraren.www.contract.ViewBoundContract;
import com.galraren.www.util.KeyboardUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity implements ViewBoundContract.View2, OnViewClickListener {
    @Override
    protected BasePresenterImpl createPresenter() {
        return createRegisterPresenter();
    }

    protected ViewBoundPresenter createRegisterPresenter() {
        return new ViewBoundPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((PhoneInputBinding) binding).setHandler(this);
        registerEventListener();

        ((PhoneInputBinding) binding).etInputPhone.setFocusable(true);
        ((PhoneInputBinding) binding).etInputPhone.setFocusableInTouchMode(true);
        ((PhoneInputBinding) binding).etInputPhone.requestFocus();
        KeyboardUtil.openKeyboard(this, ((PhoneInputBinding) binding).etInputPhone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;

            case R.id.iv_next:
                String account = ((PhoneInputBinding) binding).etInputPhone.getText().toString().trim();
                // Only the trimmed length is checked; trim removes outer whitespace only, so "138
                // 0013 8000" keeps its inner spaces, has length 13 and is rejected.
                if (TextUtils.isEmpty(account) || account.length() != 11) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                // Hides the keyboard before the next screen opens.
                KeyboardUtil.hideKeyboard(this);
                ToggleToActivity.toValidateCodeActivity(this, account);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        KeyboardUtil.hideKeyboard(this);
        super.onBackPressed();
    }

    /**
     * Any posted FinishPageEvent closes this page; POSTING runs the handler on the thread that
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventFinish(FinishPageEvent event) {
        finish();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_register;
    }
}
