/*
 * Holds one boolean isSuccess, so the same type reports both outcomes, true or false.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 支付结果通知
 */

public class PaySuccessEvent implements ProguardKeep {
    public boolean isSuccess;

    public PaySuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
