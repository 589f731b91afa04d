// A small working replacement of the update checker com.allenliu.versionchecklib (the download
// notification settings), written from its callers in MainActivity and SettingActivity; not the
// real library.
package com.allenliu.versionchecklib.v2.builder;

/**
 * Download notification settings (ringtone, icon, ticker, title, text). This replacement shows
 * no notification, so they are accepted and not used.
 */
public class NotificationBuilder {

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        return this;
    }

    public NotificationBuilder setContentTitle(String title) {
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        return this;
    }

    public NotificationBuilder setContentText(String text) {
        return this;
    }
}
