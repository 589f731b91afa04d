// A stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.modelbase.BaseResp, written from
// the app's calls (sign-in, pay, share); not the real SDK.
package com.tencent.mm.opensdk.modelbase;

import java.io.Serializable;

/**
 * WeChat's answer to a request; errCode 0 is done. It travels to the app's wxapi activities as an
 * Intent extra.
 */
public abstract class BaseResp implements Serializable {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String transaction;
}
