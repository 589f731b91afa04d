// A stand-in for the WeChat OpenSDK interface com.tencent.mm.opensdk.openapi.IWXAPI, written from
// the app's calls (sign-in, pay, share); not the real SDK.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * Sends a request; the answer arrives later in the app's wxapi activity.
     */
    boolean sendReq(BaseReq req);

    /**
     * Hands the answer carried by a wxapi activity's Intent to the handler; false when the Intent
     * carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
