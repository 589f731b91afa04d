// A stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.modelpay.PayResp (pay), written
// from the app's calls; not the real SDK.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Pay answer; errCode 0 is paid.
 */
public class PayResp extends BaseResp {
}
