package com.galraren.www.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab bar: flyco's CommonTabLayout (setTabData with a FragmentActivity host,
 * setOnTabSelectListener, setCurrentTab).
 */
public class CommonTabLayout extends com.flyco.tablayout.CommonTabLayout {

    /**
     * Adds no behaviour; it gives the library's tab bar a class in the app's own package.
     */
    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
