/*
 * Collects a phone number and a verification code, asks LoginPresenter either to send a code or to
 * bind the phone, and moves the user on once a user record comes back. init focuses the phone
 * field and opens the keyboard, and onClick checks the fields before each presenter call.
 * showLoading starts a 60-second countdown on the code button. showUser saves the returned user,
 * chooses the next screen from the profile fields that are still blank, then closes this screen.
 * onBackPressed cancels the countdown and hides the keyboard before leaving.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.BindPhoneBinding;
import com.galraren.www.model.CommonModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.presenter.LoginPresenter;
import com.galraren.www.contract.UserCommonContract;
import com.galraren.www.util.KeyboardUtil;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

public class BindPhoneActivity extends BaseActivity implements UserCommonContract.View2, OnViewClickListener {

    /**
     * Created on the first showLoading call and reused by later calls; it stays null until then.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }
    /**
     * Kept separate so createPresenter gives the base class a LoginPresenter, which onClick casts
     * back from getPresenter().
     */
    protected LoginPresenter buildPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((BindPhoneBinding) binding).setHandler(this);
        ((BindPhoneBinding) binding).phoneEdit.setFocusable(true);
        ((BindPhoneBinding) binding).phoneEdit.setFocusableInTouchMode(true);
        ((BindPhoneBinding) binding).phoneEdit.requestFocus();
        // Focus is requested first so that the soft keyboard opens on the phone field.
        KeyboardUtil.openKeyboard(BindPhoneActivity.this,((BindPhoneBinding) binding).phoneEdit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_next:
                // Both fields are trimmed, so input of only spaces counts as empty and shows the
                // matching toast instead of reaching the presenter.
                String phone = ((BindPhoneBinding) binding).phoneEdit.getText().toString().trim();
                String code = ((BindPhoneBinding) binding).codeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入正确验证码");
                    return;
                }
                ((LoginPresenter) getPresenter()).bindPhone(phone,code);
                break;
            case R.id.iv_left_back:
                onBackPressed();
                break;
            // A code request needs only the phone number; the code field is not checked on this
            // path.
            case R.id.tv_get_code:
                String phoneNum = ((BindPhoneBinding) binding).phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                ((LoginPresenter) getPresenter()).sendValidateCode(phoneNum);
                break;
        }
    }

    @Override
    public void showCommon(CommonModel responseModel) {

    }

    @Override
    public void showLoading() {
        if (countDownTimer == null) {
            // 60000 ms in total with 1000 ms ticks; each tick shows whole seconds left through
            // integer division, e.g. 59500 ms shows 59 with the seconds suffix.
            countDownTimer = new CountDownTimer(60*1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    ((BindPhoneBinding) binding).actionText.setVisibility(View.GONE);
                    ((BindPhoneBinding) binding).countDownView.setVisibility(View.VISIBLE);
                    ((BindPhoneBinding) binding).countDownView.setText(String.valueOf(millisUntilFinished / 1000+"秒"));
                }

                // When the countdown ends, the action text comes back and the countdown label
                // hides, so a new code can be requested.
                @Override
                public void onFinish() {
                    ((BindPhoneBinding) binding).actionText.setVisibility(View.VISIBLE);
                    ((BindPhoneBinding) binding).countDownView.setVisibility(View.GONE);

                }
            };
        }
        startTimer();
    }
    public void startTimer() {
        // The null check covers calls that come before showLoading has built the timer.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public void cancelTimer() {
        // onBackPressed calls this even when no code was requested, so the timer may still be null
        // here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void showUser(UserModel userModel) {
        // A null user does nothing and keeps the screen open. Otherwise the user is saved and read
        // back, and the first missing item decides the next screen: nickname, then birth or
        // gender, then follow tags. If all are present, the main screen opens.
        if (userModel != null) {
            SaveInfoToSPUtil.saveUserInfo(userModel);
            if (SaveInfoToSPUtil.getUserInfo() != null) {
                if (TextUtils.isEmpty(SaveInfoToSPUtil.getUserInfo().getNick_name())) {
                    ToggleToActivity.toPerfectInfoTwoActivity(this);
                } else if (SaveInfoToSPUtil.getUserInfo().getBirth() == null ||
                        SaveInfoToSPUtil.getUserInfo().getGender() == null) {
                    ToggleToActivity.toPerfectInfoOneActivity(BindPhoneActivity.this);
                } else if (TextUtils.isEmpty(SaveInfoToSPUtil.getUserInfo().getFollow_tags())) {
                    ToggleToActivity.toPerfectInfoThreeActivity(BindPhoneActivity.this,null);
                } else {
                    ToggleToActivity.toMainActivity(BindPhoneActivity.this);
                }
            }
            // The screen closes through onBackPressed so the timer is cancelled and the keyboard
            // hidden, even when the stored user could not be read back.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The timer is cancelled before super so that no tick writes to the binding after the
        // screen has closed.
        cancelTimer();
        KeyboardUtil.hideKeyboard(BindPhoneActivity.this);
        super.onBackPressed();

    }

    @Override
    public int initContentView() {
        return R.layout.activity_bind_phone;
    }
}
