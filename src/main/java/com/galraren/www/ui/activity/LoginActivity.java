/*
 * Phone-and-code login screen. Clicks bound through the layout reach onClick, which validates
 * input and asks LoginPresenter to send a verification code or to log in. The presenter's
 * showLoading callback starts a 60-second resend countdown, and showCommon receives a successful
 * login. showCommon stores the token and user info, posts a FinishPageEvent and routes to the
 * first incomplete profile step or to the main screen. Leaving by back cancels the countdown and
 * hides the keyboard.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.LoginBindingBase;
import com.galraren.www.model.CommonModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.model.event.FinishPageEvent;
import com.galraren.www.presenter.LoginPresenter;
import com.galraren.www.contract.UserCommonContract;
import com.galraren.www.util.KeyboardUtil;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements UserCommonContract.View2, OnViewClickListener {

    /**
     * Created lazily on the first showLoading and reused on later calls.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((LoginBindingBase) binding).setClickHandler(this);

        ((LoginBindingBase) binding).etPhone.setFocusable(true);
        ((LoginBindingBase) binding).etPhone.setFocusableInTouchMode(true);
        ((LoginBindingBase) binding).etPhone.requestFocus();
        // Focus is requested before the keyboard opens, so typing goes into the phone field.
        KeyboardUtil.openKeyboard(this, ((LoginBindingBase) binding).etPhone);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    protected LoginPresenter buildPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_register:
                ToggleToActivity.toRegisterActivity(this);
                // Finishing here takes the login screen off the back stack once registration
                // opens.
                finish();
                break;
            case R.id.tv_get_code:
                // Only emptiness is checked, so any non-blank text such as "123" is sent as the
                // phone number.
                String phoneStr = ((LoginBindingBase) binding).etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneStr)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                ((LoginPresenter) getPresenter()).sendValidateCode(phoneStr);
                break;
            // Both fields are trimmed and must be non-empty; the phone is checked first, so when
            // both are empty only the phone toast appears.
            case R.id.iv_next:
                String phnoeStr = ((LoginBindingBase) binding).etPhone.getText().toString().trim();
                String codeStr = ((LoginBindingBase) binding).etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phnoeStr)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(codeStr)) {
                    ToastUtils.showShort("请输入正确验证码");
                    return;
                }
                ((LoginPresenter) getPresenter()).loginByPhone(phnoeStr, codeStr);
                break;
        }
    }

    @Override
    public void showUser(UserModel user) {

    }

    /**
     * Uses the presenter's loading callback to start the resend countdown: 60000 ms in 1000 ms
     * ticks. Each tick hides the get-code button and shows millisUntilFinished / 1000 with a
     * seconds suffix, so 45300 ms remaining shows 45. onFinish brings the button back.
     */
    @Override
    public void showLoading() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ((LoginBindingBase) binding).tvGetCode.setVisibility(View.GONE);
                    ((LoginBindingBase) binding).tvTimeCount.setVisibility(View.VISIBLE);
                    ((LoginBindingBase) binding).tvTimeCount.setText(String.valueOf(millisUntilFinished/1000 + "秒"));
                }

                @Override
                public void onFinish() {
                    ((LoginBindingBase) binding).tvGetCode.setVisibility(View.VISIBLE);
                    ((LoginBindingBase) binding).tvTimeCount.setVisibility(View.GONE);
                }
            };
        }
        startCountdown();
    }

    public void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Does nothing when no countdown has been created yet.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showCommon(CommonModel commonModel) {
        if (commonModel != null) {
            SaveInfoToSPUtil.saveUserToken(commonModel.getToken());
            SaveInfoToSPUtil.saveUserInfo(commonModel.getUserInfo());

            EventBus.getDefault().post(new FinishPageEvent());

            // Same completeness order as the splash screen: nickname, then birth date and gender,
            // then followed tags. If no user info is stored after saving, no screen is opened and
            // the activity just closes.
            if (SaveInfoToSPUtil.getUserInfo() != null) {
                if (TextUtils.isEmpty(SaveInfoToSPUtil.getUserInfo().getNick_name())) {
                    ToggleToActivity.toPerfectInfoTwoActivity(this);
                } else {
                    if (SaveInfoToSPUtil.getUserInfo().getBirth() == null || SaveInfoToSPUtil.getUserInfo().getGender() == null) {
                        ToggleToActivity.toPerfectInfoOneActivity(this);
                    } else {
                        if (TextUtils.isEmpty(SaveInfoToSPUtil.getUserInfo().getFollow_tags())) {
                            ToggleToActivity.toPerfectInfoThreeActivity(this, null);
                        } else {
                            ToggleToActivity.toMainActivity(this);
                        }
                    }
                }
            }
            // Leaving through onBackPressed rather than finish also cancels the countdown and
            // hides the keyboard.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Cancelled first so that no further tick updates views of the closing screen.
        cancelCountdown();

        KeyboardUtil.hideKeyboard(this);

        super.onBackPressed();
    }
}
