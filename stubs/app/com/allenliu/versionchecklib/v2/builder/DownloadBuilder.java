// A small working replacement of the update checker com.allenliu.versionchecklib (the update
// builder), written from its callers in MainActivity and SettingActivity; not the real library.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows the update dialog with the title and text of its data. Confirm downloads the file at the
 * data's address into the app's files folder; dismissing calls the cancel listener, then the
 * force-update listener when one is set.
 */
public class DownloadBuilder {
    private final UIData data;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener cancelListener;

    public DownloadBuilder(UIData data) {
        this.data = data;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * Notification settings: accepted and not used (no notification is shown).
     */
    public DownloadBuilder setNotificationBuilder(NotificationBuilder notification) {
        return this;
    }

    /**
     * Download display flags the callers set: accepted and not used.
     */
    public DownloadBuilder setShowDownloadingDialog(boolean flag) {
        return this;
    }

    public DownloadBuilder setShowNotification(boolean flag) {
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean flag) {
        return this;
    }

    /**
     * Shows the dialog on the given (Activity) context.
     */
    public void executeMission(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(data.title)
                .setMessage(data.content)
                .setPositiveButton("确定", (dialog, which) -> download(context.getApplicationContext()))
                .setNegativeButton("取消", (dialog, which) -> cancel())
                .setOnCancelListener(dialog -> cancel())
                .show();
    }

    private void cancel() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
    }

    /**
     * Downloads on a background thread into getExternalFilesDir(null), or getFilesDir() when there
     * is no external storage, under the last part of the address.
     */
    private void download(final Context context) {
        // Only saves the file: nothing installs it afterwards, unlike the library, which starts
        // the package install when the download ends.
        new Thread(() -> {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            String name = data.downloadUrl == null ? null : Uri.parse(data.downloadUrl).getLastPathSegment();
            File file = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(data.downloadUrl).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }).start();
    }
}
