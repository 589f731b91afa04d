// A small working replacement of the update checker com.allenliu.versionchecklib (the download
// notification settings), written from its callers in MainActivity and SettingActivity; not the
// real library.
package com.allenliu.versionchecklib.v2.a;

/**
 * Download notification settings (ringtone, icon, ticker, title, text). This replacement shows
 * no notification, so they are accepted and not used.
 */
public class b {

    public static b a() {
        return new b();
    }

    public b a(boolean ringtone) {
        return this;
    }

    public b a(int icon) {
        return this;
    }

    public b a(String title) {
        return this;
    }

    public b b(String ticker) {
        return this;
    }

    public b c(String text) {
        return this;
    }
}
