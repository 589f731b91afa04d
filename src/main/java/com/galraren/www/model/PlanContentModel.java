/*
 * Plain data holder for one plan content item with text id, title, desc and cover. It has the same
 * fields as CourseModel but does not implement Serializable.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 计划内容
 */
public class PlanContentModel implements ProguardKeep {

	private String id;
	private String title;
	private String desc;
	private String cover;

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

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

}
