/*
 * Holds one birth string, stored exactly as the sender supplies it, with no format check.
 */
package com.galraren.www.model.event;

import com.galraren.www.basedata.ProguardKeep;

/**
 *  时间选择完毕
 */

public class SelectBirthEvent implements ProguardKeep {
    public String birth;

    public SelectBirthEvent(String birth) {
        this.birth = birth;
    }
}
