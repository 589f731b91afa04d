/*
 * Sets the status bar color and icon style for an activity, choosing the path by the running API
 * level.
 */
package com.galraren.www.widget.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarStyler {
    /**
     * On API 23 and up, color21 is used and the light flag is cleared, so the icons stay light.
     * API 21 and 22 use color, KitKat goes through StatusBarKitKat, and older versions are left
     * unchanged.
     */
    public static void setStatusBarColor(Activity activity, int color21, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarLollipop.setStatusBarColor(activity, color21);
            setLightStatusBar(activity, false);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            StatusBarLollipop.setStatusBarColor(activity, color);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarKitKat.setStatusBarColor(activity, color);

        }
    }

    //给内容区域设置顶部内边距
    static void setTopPadding(final Activity activity, int statusbarHeight) {
        // Left, right and bottom padding are set to zero, replacing any earlier values.
        activity.getWindow().findViewById(android.R.id.content).setPadding(0, statusbarHeight, 0, 0);
    }

    public static void setLightStatusBar(Activity activity, boolean light){
        //改变状态栏字体颜色(6.0及以上系统)
        View decorView = activity.getWindow().getDecorView();
        if (light) {
            // Only the light-status-bar flag changes; other flags set earlier are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // ANDing with the inverted flag clears only that bit and keeps every other system UI
            // flag as it was.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
