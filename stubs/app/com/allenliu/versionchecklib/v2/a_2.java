// A small working replacement of the update checker com.allenliu.versionchecklib (its entry
// point), written from its callers in MainActivity and SettingActivity; not the real library.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.a.a;
import com.allenliu.versionchecklib.v2.a.d;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    /**
     * Starts an update that only downloads the file (no version request).
     */
    public a a(d data) {
        return new a(data);
    }
}
