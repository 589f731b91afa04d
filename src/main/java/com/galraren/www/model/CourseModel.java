/*
 * Plain data holder for a course with id, title, cover and desc, all as text. It implements
 * Serializable, so any field added to it must be serializable as well.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.io.Serializable;

/**
 * 课程
 */
public class CourseModel implements ProguardKeep, Serializable {

	private String id;
	private String title;
	private String cover;
	private String desc;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

}
