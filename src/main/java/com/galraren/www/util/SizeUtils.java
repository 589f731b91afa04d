/*
 * Converts dp to pixels and reads the screen width, both from the system-wide display metrics
 * rather than from an activity's resources.
 */
package com.galraren.www.util;

import android.content.res.Resources;

/**
 * Size conversions on the system display metrics.
 */
public class SizeUtils {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to nearest: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
