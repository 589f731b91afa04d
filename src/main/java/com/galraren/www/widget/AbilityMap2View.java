/*
 * A radar chart view that behaves exactly like AbilityMapView and only changes the score polygon's
 * colour once the parent constructor has run.
 */
package com.galraren.www.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 训练后打分用的能力雷达图，与 AbilityMapView 相同，分数多边形换成另一种颜色。
 */
public class AbilityMap2View extends AbilityMapView {

    public AbilityMap2View(Context context) {
        this(context, null);
    }

    public AbilityMap2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super returns, which replaces the inherited default before any draw; both
        // constructors pass through here.
        scoreColor = Color.parseColor("#C3A460");
    }
}
