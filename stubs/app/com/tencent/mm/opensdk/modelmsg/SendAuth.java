// A stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.modelmsg.SendAuth (sign-in),
// written from the app's calls; not the real SDK.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendAuth {

    /**
     * Sign-in request.
     */
    public static class Req extends BaseReq {
        public String scope;
    }

    /**
     * Sign-in answer: the code the server exchanges for the WeChat user.
     */
    public static class Resp extends BaseResp {
        public String code;
    }
}
