/*
 * Holds a weekday label and a date as public strings, with toString printing both fields.
 */
package com.galraren.www.util;

public class WeekDay {
    /**
     * 星期几
     */
    public String week;
    /**
     * 日期
     */
    public String day;

    @Override
    public String toString() {
        return "WeekDay{" +
                "week='" + week + '\'' +
                ", day='" + day + '\'' +
                '}';
    }
}
