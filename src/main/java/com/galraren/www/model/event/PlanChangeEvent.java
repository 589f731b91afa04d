/*
 * Has no fields; an instance signals nothing beyond its type.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;

/**
 *  计划时间修改成功
 */

public class PlanChangeEvent implements ProguardKeep {
    public PlanChangeEvent() {
    }
}
