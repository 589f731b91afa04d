/*
 * Holds a CourseModel with its content, a result image string and current_idx, plus a numeric id,
 * through plain accessors.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

public class MyTrainModel implements ProguardKeep {

	/**
	 * Unlike the string ids in the other models here, this id is an int, so an unset id reads as 0
	 * rather than null.
	 */
	private int id;
	private String content;
	private CourseModel courser;
	private String result_img;
	/**
	 * current_idx is a String, so it must be parsed before it can be used as an index.
	 */
	private String current_idx;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public CourseModel getCourser() {
		return courser;
	}

	public void setCourser(CourseModel courser) {
		this.courser = courser;
	}

	public String getResult_img() {
		return result_img;
	}

	public void setResult_img(String result_img) {
		this.result_img = result_img;
	}

	public String getCurrent_idx() {
		return current_idx;
	}

	public void setCurrent_idx(String current_idx) {
		this.current_idx = current_idx;
	}


	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
