/*
 * Holds a CourseModel and three strings with plain accessors. ScoreModel.fromContent can turn
 * content into score maps, and it returns empty maps when content is empty or lacks them.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

public class MessageTargetModel implements ProguardKeep {

	/**
	 * The field is named courser and its getter and setter keep that spelling, so renaming the
	 * field changes the accessor names too.
	 */
	private CourseModel courser;

	public CourseModel getCourser() {
		return courser;
	}

	public void setCourser(CourseModel courser) {
		this.courser = courser;
	}

	/**
	 * 任务动态为任务内容，训练动态为分数 JSON（ScoreModel）
	 */
	private String content;
	private String comment;
	private String result_img;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getResult_img() {
		return result_img;
	}

	public void setResult_img(String result_img) {
		this.result_img = result_img;
	}

}
