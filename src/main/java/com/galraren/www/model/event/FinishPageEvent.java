/*
 * Has no fields, so an instance conveys nothing beyond its class.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 关闭页面事件
 */

public class FinishPageEvent implements ProguardKeep{

    public FinishPageEvent() {
    }
}
