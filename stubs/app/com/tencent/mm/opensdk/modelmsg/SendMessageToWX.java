// A stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.modelmsg.SendMessageToWX (share),
// written from the app's calls; not the real SDK.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendMessageToWX {

    /**
     * Share request: a message to a chat (WXSceneSession) or to Moments (WXSceneTimeline).
     */
    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }

    /**
     * Share answer.
     */
    public static class Resp extends BaseResp {
    }
}
