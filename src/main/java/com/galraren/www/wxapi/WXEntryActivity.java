package com.galraren.www.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.galraren.www.model.event.WechatEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers sign-in and share requests here. A sign-in that succeeded is posted as a
 * WechatEvent with its code (SelectLoginWay logs in with it, Settings binds it); share answers
 * are only closed.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Answers reach onResp through handleIntent, before the screen closes.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(getIntent(), this);
        // This screen has no layout of its own; it closes as soon as the answer is handed on.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied sign-ins and all share answers post nothing, so listeners only hear
        // of success.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WechatEvent(((SendAuth.Resp) resp).code));
        }
    }
}
