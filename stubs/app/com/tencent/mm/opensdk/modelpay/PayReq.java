// A stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.modelpay.PayReq (pay), written
// from the app's calls; not the real SDK.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Pay request, filled from the server's prepay order.
 */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
