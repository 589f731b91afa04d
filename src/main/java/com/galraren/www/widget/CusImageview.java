/*
 * An ImageView subclass that adds no behaviour; its three constructors only pass their arguments
 * to ImageView's, so it can be built in code or inflated from layouts.
 */
package com.galraren.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 大图浏览用的图片控件
 */
public class CusImageview extends ImageView {

    public CusImageview(Context context) {
        super(context);
    }

    public CusImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
