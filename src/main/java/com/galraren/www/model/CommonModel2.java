/*
 * Wraps a list of VipCouponModel rows with one getter and setter; the list stays null until set.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.util.List;

public class CommonModel2 implements ProguardKeep {

	private List<VipCouponModel> rows;

	public List<VipCouponModel> getRows() {
		return rows;
	}

	public void setRows(List<VipCouponModel> rows) {
		this.rows = rows;
	}

}
