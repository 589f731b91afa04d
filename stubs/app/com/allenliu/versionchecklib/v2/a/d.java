// A small working replacement of the update checker com.allenliu.versionchecklib (the data the
// update dialog shows), written from its callers in MainActivity and SettingActivity; not the real
// library.
package com.allenliu.versionchecklib.v2.a;

/**
 * Title, text and download address of one update.
 */
public class d {
    String title;
    String downloadUrl;
    String content;

    public static d a() {
        return new d();
    }

    /**
     * Sets the download address.
     */
    public d a(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    /**
     * Sets the dialog title.
     */
    public d b(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets the dialog text.
     */
    public d c(String content) {
        this.content = content;
        return this;
    }
}
