package com.galraren.www.util;

import android.content.Context;

/**
 * Application context for code that has no context of its own; set by GalrarenApplication.
 */
public class GlobalContext {

    private static Context sAppContext;

    /**
     * Only the application context is kept, so this static holds no activity.
     */
    public static void setAppContext(Context context) {
        sAppContext = context.getApplicationContext();
    }

    /**
     * Null until setAppContext has run.
     */
    public static Context getAppContext() {
        return sAppContext;
    }
}
