/*
 * Holds a UserModel, keeping the same reference the caller passed rather than a copy, so both
 * sides share one object.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;
import com.galraren.www.model.UserModel;

/**
 *  更新用户信息通知事件
 */

public class UpdateUserInfoEvent implements ProguardKeep {

    public UserModel model;

    public UpdateUserInfoEvent(UserModel model) {
        this.model = model;
    }
}
