/*
 * Empty payload type for responses that carry no data fields.
 */
package com.galraren.www.network.response;

import com.galraren.www.basedata.ProguardKeep;

public class EmptyModel implements ProguardKeep {

    public EmptyModel() {
        // 空实体 禁止删除
    }

}
