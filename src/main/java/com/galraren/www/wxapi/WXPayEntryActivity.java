package com.galraren.www.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.galraren.www.model.event.WechatPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers pay requests here. The result is posted as a WechatPayEvent for BuyVip;
 * errCode 0 is paid, anything else (failed, cancelled) is not.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(getIntent(), this);
        // Closes at once; the result reaches BuyVip only through the event.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every answer posts an event, so BuyVip always hears back, paid or not.
        EventBus.getDefault().post(new WechatPayEvent(resp.errCode == 0));
    }
}
