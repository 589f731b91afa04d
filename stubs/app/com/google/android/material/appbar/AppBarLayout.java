/*
 * STAND-IN for Material Components' AppBarLayout (the material library is not served here). The
 * SmartRefreshLayout kernel names it when its content sits in a CoordinatorLayout, which no screen of
 * this app does; it only has to exist for the kernel's classes to load. Only the members the kernel calls.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A stand-in bar never scrolls, so there is no offset to report. */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
