/*
 * Shows short or long toasts through the app-wide context from GlobalContext, so callers need no
 * activity; each call makes a new toast.
 */
package com.galraren.www.util;

import android.widget.Toast;

/**
 * Toasts shown on the application context.
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(GlobalContext.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(GlobalContext.getAppContext(), text, Toast.LENGTH_LONG).show();
    }
}
