package com.galraren.www.widget.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Status bar colour on KitKat: the bar is made translucent, a coloured view of the bar's height is
 * laid over it and the content is padded down by the same height.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class StatusBarKitKat {

    static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // Translucent status lets content draw under the bar, so the coloured view laid over it
        // shows through.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int statusBarHeight = getStatusBarHeight(activity);

        View statusBarView = new View(activity);
        // Gravity.TOP keeps the view at the top of the decor view, over the bar's area.
        statusBarView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight, Gravity.TOP));
        statusBarView.setBackgroundColor(statusColor);
        ((ViewGroup) window.getDecorView()).addView(statusBarView);

        // Without this padding the content would start under the coloured view.
        StatusBarStyler.setTopPadding(activity, statusBarHeight);
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // This is 0 when the platform dimen is missing; then the view has no height and the
        // padding adds nothing.
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
