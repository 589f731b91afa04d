/*
 * Login entry screen offering registration, phone login, WeChat login and links to the terms and
 * privacy pages. init sets up the WeChat API and shows the agreement dialog on first launch. A
 * WeChat auth code arrives as a WechatEvent and goes to WxLoginPresenter. The presenter's
 * showLoading and hideLoading callbacks route to phone binding or to the main screen, and back
 * navigation is disabled.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.ProtocolBinding;
import com.galraren.www.model.event.FinishPageEvent;
import com.galraren.www.model.event.WechatEvent;
import com.galraren.www.presenter.WxLoginPresenter;
import com.galraren.www.contract.ActionContract;
import com.galraren.www.ui.community.AgreementDialog;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectLoginWayActivity extends BaseActivity implements ActionContract.View2, OnViewClickListener {

    private IWXAPI wxApi;

    @Override
    protected BasePresenterImpl createPresenter() {
        return createLoginPresenter();
    }

    protected WxLoginPresenter createLoginPresenter() {
        return new WxLoginPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((ProtocolBinding) binding).setHandler(this);
        registerEventListener();
        // The API object is created and the app id registered here, before any sendReq call.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // A false flag means the dialog has not been shown yet.
        if (!SaveInfoToSPUtil.getFirst()) {
            showFirstRunDialog();
        }
    }

    private void showFirstRunDialog() {
        AgreementDialog dialog = new AgreementDialog();
        dialog.show(getSupportFragmentManager(), "dialog");
        // The flag is saved as soon as the dialog is shown, so it appears only once whatever the
        // user does in it.
        SaveInfoToSPUtil.saveFirst(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                ToggleToActivity.toRegisterActivity(this);
                break;

            case R.id.tv_phone_login:
                ToggleToActivity.toLoginActivity(this);
                break;

            case R.id.rl_wx_login:
                final SendAuth.Req req = new SendAuth.Req();
                // Asks for the user-info scope; the resulting code is handled in onEventCode.
                req.scope = "snsapi_userinfo";
                wxApi.sendReq(req);
                break;

            case R.id.rl_protocol_one:
                // Links open only after config info is available; otherwise the tap does nothing.
                if (SaveInfoToSPUtil.getConfigInfo() != null) {
                    ToggleToActivity.toCommonWebviewActivity(this, SaveInfoToSPUtil.getConfigInfo().getTerms_license(), "");
                }
                break;

            case R.id.rl_protocol_two:
                if (SaveInfoToSPUtil.getConfigInfo() != null) {
                    ToggleToActivity.toCommonWebviewActivity(this, SaveInfoToSPUtil.getConfigInfo().getTerms_privacy(), "");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventFinish(FinishPageEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCode(WechatEvent event) {
        ((WxLoginPresenter) getPresenter()).loginByWx(event.code);
    }

    /**
     * 跳轉至綁定手機
     */
    @Override
    public void showLoading() {
        // Both presenter callbacks finish this page after navigating, so it does not stay on the
        // back stack.
        ToggleToActivity.toBindPhoneActivity(this);
        finish();
    }

    @Override
    public void hideLoading() {
        // Reached when WeChat login completes without needing phone binding.
        ToggleToActivity.toMainActivity(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        //重写onBackPressed，不执行super.onBackPressed，不能返回退出应用程序
    }

    @Override
    public int initContentView() {
        return R.layout.activity_select_login_way;
    }
}
