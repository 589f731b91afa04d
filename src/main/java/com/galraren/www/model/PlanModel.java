/*
 * Combines a list of PlanInfoModel entries with one UserPlanModel; both are stored as given and
 * are null until set.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.util.ArrayList;

public class PlanModel implements ProguardKeep {
    /**
     * The field is typed as ArrayList rather than List, so callers of the setter must pass that
     * concrete class.
     */
    private ArrayList<PlanInfoModel> planList;
    private UserPlanModel userPlan;

    public ArrayList<PlanInfoModel> getPlanList() {
        return planList;
    }

    public void setPlanList(ArrayList<PlanInfoModel> planList) {
        this.planList = planList;
    }

    public UserPlanModel getUserPlan() {
        return userPlan;
    }

    public void setUserPlan(UserPlanModel userPlan) {
        this.userPlan = userPlan;
    }


}
