/*
 * Holds one string id, passed to the constructor and kept as a public field.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;

/**
 *  点赞点击事件
 */

public class LikeEvent implements ProguardKeep{

    public String id;

    public LikeEvent(String id) {
        this.id = id;
    }
}
