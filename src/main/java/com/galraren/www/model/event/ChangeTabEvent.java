/*
 * Holds one tab position as a public int, set by the constructor.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 切换Tab事件
 */

public class ChangeTabEvent implements ProguardKeep{
    public int position;

    public ChangeTabEvent(int position) {
        this.position = position;
    }
}
