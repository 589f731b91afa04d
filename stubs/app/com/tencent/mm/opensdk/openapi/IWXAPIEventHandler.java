// A stand-in for the WeChat OpenSDK interface com.tencent.mm.opensdk.openapi.IWXAPIEventHandler,
// written from the app's calls; not the real SDK.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Receives WeChat's answer in the app's wxapi activities.
 */
public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
