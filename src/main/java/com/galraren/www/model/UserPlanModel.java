/*
 * Holds a plan title and weekPlanList, a list of lists of PlanContentModel, through plain
 * accessors.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.util.ArrayList;

public class UserPlanModel implements ProguardKeep {
    private String plan_title;
    /**
     * Both the outer and the inner lists are ArrayList and each may be null or empty; nothing here
     * fixes how many inner lists there are.
     */
    private ArrayList<ArrayList<PlanContentModel>> weekPlanList ;

    public String getPlan_title() {
        return plan_title;
    }

    public void setPlan_title(String plan_title) {
        this.plan_title = plan_title;
    }

    public ArrayList<ArrayList<PlanContentModel>> getWeekPlanList() {
        return weekPlanList;
    }

    public void setWeekPlanList(ArrayList<ArrayList<PlanContentModel>> weekPlanList) {
        this.weekPlanList = weekPlanList;
    }
}
