// A small working replacement of the update checker com.allenliu.versionchecklib (the data the
// update dialog shows), written from its callers in MainActivity and SettingActivity; not the real
// library.
package com.allenliu.versionchecklib.v2.builder;

/**
 * Title, text and download address of one update.
 */
public class UIData {
    String title;
    String downloadUrl;
    String content;

    public static UIData create() {
        return new UIData();
    }

    /**
     * Sets the download address.
     */
    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    /**
     * Sets the dialog title.
     */
    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets the dialog text.
     */
    public UIData setContent(String content) {
        this.content = content;
        return this;
    }
}
