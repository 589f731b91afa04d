// A stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.modelmsg.WXMediaMessage (share),
// written from the app's calls; not the real SDK.
package com.tencent.mm.opensdk.modelmsg;

/**
 * A shared message: title, description, thumbnail and the shared object.
 */
public class WXMediaMessage {

    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
