/*
 * Holds one course category: a title, its list of CourseModel entries and a checked flag, each
 * with a plain getter and setter.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.util.List;

/**
 * 课程分类
 */
public class CateGroyListModel implements ProguardKeep {

	private String title;
	/**
	 * Returned as stored, and null when never set.
	 */
	private List<CourseModel> courseList;
	/**
	 * Defaults to false; setChecked only stores the flag, so unchecking other categories is left
	 * to the caller.
	 */
	private boolean checked;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<CourseModel> getCourseList() {
		return courseList;
	}

	public void setCourseList(List<CourseModel> courseList) {
		this.courseList = courseList;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

}
