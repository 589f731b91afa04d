/*
 * Holds a UserModel reference; the constructor keeps the object passed, not a copy, so later
 * changes to it show here.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;
import com.galraren.www.model.UserModel;

/**
 *  首页刷新事件
 */

public class UpdateHomeEvent implements ProguardKeep{

    public UserModel model;

    public UpdateHomeEvent(UserModel model) {
        this.model = model;
    }
}
