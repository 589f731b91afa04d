/*
 * Wraps a single list of HomeCourseModel under the name data; the list is null until setData runs.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.util.List;

public class HomeCourseListModel implements ProguardKeep {

	private List<HomeCourseModel> data;

	public List<HomeCourseModel> getData() {
		return data;
	}

	public void setData(List<HomeCourseModel> data) {
		this.data = data;
	}

}
