// A small working replacement of the update checker com.allenliu.versionchecklib (its cancel
// listener), written from its callers in MainActivity and SettingActivity; not the real library.
package com.allenliu.versionchecklib.callback;

/**
 * Called when the update dialog is dismissed without confirming.
 */
public interface OnCancelListener {
    void onCancel();
}
