/*
 * Holds one portrait URL string, stored as passed, with no validation or null check.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;

/**
 *  头像修改事件
 */

public class UpdatePortraitEvent implements ProguardKeep {

    public String portraitUrl;

    public UpdatePortraitEvent(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
}
