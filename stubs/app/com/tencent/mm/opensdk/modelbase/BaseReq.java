// A stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.modelbase.BaseReq, written from
// the app's calls (sign-in, pay, share); not the real SDK.
package com.tencent.mm.opensdk.modelbase;

/**
 * A request the app sends to WeChat.
 */
public abstract class BaseReq {
    public String transaction;
}
