// A stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.modelmsg.WXWebpageObject (share),
// written from the app's calls; not the real SDK.
package com.tencent.mm.opensdk.modelmsg;

/**
 * A shared web page.
 */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
