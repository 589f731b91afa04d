// A small working replacement of the update checker com.allenliu.versionchecklib (its force-update
// listener), written from its callers in MainActivity and SettingActivity; not the real library.
package com.allenliu.versionchecklib.v2.callback;

/**
 * Called, when set, after the update dialog is dismissed without confirming: the update was
 * required.
 */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
