/*
 * Wraps a single int total_sum that is 0 when absent; it is Serializable so it can sit inside the
 * Serializable TrainCourseModel.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.io.Serializable;

/**
 * 用户的训练次数汇总
 */
public class UserSummaryModel implements ProguardKeep, Serializable {

	private int total_sum;

	public int getTotal_sum() {
		return total_sum;
	}

	public void setTotal_sum(int total_sum) {
		this.total_sum = total_sum;
	}

}
