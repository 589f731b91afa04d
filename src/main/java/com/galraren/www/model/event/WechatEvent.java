/*
 * Holds one string code, received in the constructor and exposed as a public field.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 绑定微信授权接收事件
 */

public class WechatEvent implements ProguardKeep{

    public String code;

    public WechatEvent(String code) {
        this.code = code;
    }
}
