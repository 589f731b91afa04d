/*
 * Holds one boolean isSuccess, so one type reports both a successful and a failed payment.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 微信支付结果通知
 */

public class WechatPayEvent implements ProguardKeep{
    public boolean isSuccess;

    public WechatPayEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
