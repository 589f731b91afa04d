/*
 * Runs the verification-code step of phone registration. The phone number comes from the intent.
 * It is shown masked, the code field gets focus and the keyboard, and a code is requested at once.
 * Each showLoading call starts a 60-second countdown that hides the resend option until it ends. A
 * non-empty code goes with the phone to RegisterPresenter.register. A successful reply in
 * showCommon stores the token and user, posts FinishPageEvent, opens the next profile page and
 * closes this one. The timer is cancelled on back and on destroy.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.CommonContract;
import com.galraren.www.databinding.ActivityValidateCodeBinding;
import com.galraren.www.model.CommonModel;
import com.galraren.www.model.event.FinishPageEvent;
import com.galraren.www.presenter.RegisterPresenter;
import com.galraren.www.util.KeyboardUtil;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import org.greenrobot.eventbus.EventBus;

public class ValidateCodeActivity extends BaseActivity implements CommonContract.View2,
        OnViewClickListener
{
    private String phone;
    private CountDownTimer countDownTimer;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    protected RegisterPresenter newPresenter() {
        return new RegisterPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((ActivityValidateCodeBinding) binding).setHandler(this);
        phone = getIntent().getStringExtra("ValidateCodeActivity.tag_user_phone");
        // Keeps the first three and everything from index 7, so 13812345678 becomes 138****5678;
        // the number needs at least seven characters.
        if (!TextUtils.isEmpty(phone))
            ((ActivityValidateCodeBinding) binding).phoneText.setText(phone.substring(0,3) + "****" + phone.substring(7));
        ((ActivityValidateCodeBinding) binding).codeInput.setFocusable(true);
        ((ActivityValidateCodeBinding) binding).codeInput.setFocusableInTouchMode(true);
        ((ActivityValidateCodeBinding) binding).codeInput.requestFocus();
        // Opening the keyboard after requestFocus means typing lands in the code field straight
        // away.
        KeyboardUtil.openKeyboard(this, ((ActivityValidateCodeBinding) binding).codeInput);
        ((RegisterPresenter) getPresenter()).sendValidateCode(phone);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_validate_code;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_get_code:
                ((RegisterPresenter) getPresenter()).sendValidateCode(phone);
                break;
            case R.id.iv_next:
                String valiteCode = ((ActivityValidateCodeBinding) binding).codeInput.getText().toString().trim();
                // Only emptiness is checked here; a wrong code is left to the server's reply.
                if (TextUtils.isEmpty(valiteCode)){
                    ToastUtils.showShort("请输入正确验证码");
                }else{
                    ((RegisterPresenter) getPresenter()).register(phone, valiteCode);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        cancelTimer();
        KeyboardUtil.hideKeyboard(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // The timer is built once and reused. start() on a timer already running restarts it from
        // 60 seconds.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ((ActivityValidateCodeBinding) binding).getCodeView.setVisibility(View.GONE);
                    ((ActivityValidateCodeBinding) binding).countDownText.setVisibility(View.VISIBLE);
                    ((ActivityValidateCodeBinding) binding).countDownText.setText(millisUntilFinished / 1000 + "秒后重新获取");
                }

                @Override
                public void onFinish() {
                    ((ActivityValidateCodeBinding) binding).getCodeView.setVisibility(View.VISIBLE);
                    ((ActivityValidateCodeBinding) binding).countDownText.setVisibility(View.GONE);
                }
            };
        }
        startTimer();
    }

    public void startTimer() {
        if (countDownTimer != null)
            countDownTimer.start();
    }

    /**
     * Stops pending ticks so they never touch the binding after the page closes.
     */
    public void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void showCommon(CommonModel commonModel) {
        // A null result does nothing, so the user stays here and can retry.
        if (commonModel!=null){
            SaveInfoToSPUtil.saveUserToken(commonModel.getToken());
            SaveInfoToSPUtil.saveUserInfo(commonModel.getUserInfo());
            EventBus.getDefault().post(new FinishPageEvent());
            ToggleToActivity.toPerfectInfoTwoActivity(this);
            // Closes this page after the next one is opened, which also cancels the timer and
            // hides the keyboard.
            onBackPressed();
        }
    }
}
