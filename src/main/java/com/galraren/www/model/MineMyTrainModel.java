/*
 * Pairs an id and a CourseModel with total_sum; each is set and read through plain accessors.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

public class MineMyTrainModel implements ProguardKeep {

    private String id;
    private CourseModel courser;
    /**
     * total_sum is a String, so any arithmetic needs the caller to parse it and cope with null or
     * non-numeric text.
     */
    private String total_sum;

    public String getTotal_sum() {
        return total_sum;
    }

    public void setTotal_sum(String total_sum) {
        this.total_sum = total_sum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CourseModel getCourser() {
        return courser;
    }

    public void setCourser(CourseModel courser) {
        this.courser = courser;
    }


}
