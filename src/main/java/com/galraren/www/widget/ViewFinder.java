package com.galraren.www.widget;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Static view lookups and the window dimming used behind popups.
 */
public class ViewFinder {

    /**
     * Generic so callers get their view type without a cast; asking for the wrong type fails with
     * ClassCastException at the caller.
     */
    public static <T extends View> T findView(View view, int id) {
        return view.findViewById(id);
    }

    public static View find(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * Sets the alpha of the activity's window: below 1 dims it, 1 restores it.
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        // The window applies the new alpha only when the attributes are set back on it.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
