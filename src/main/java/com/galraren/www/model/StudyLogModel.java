/*
 * Holds one log entry whose five fields are all strings and null until set. Because it implements
 * Serializable and holds only strings, the whole object serializes as it is; any arithmetic on
 * current_idx or duration needs parsing first.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.io.Serializable;

/**
 * 训练记录
 */
public class StudyLogModel implements ProguardKeep, Serializable {

	private String id;
	private String result_img;
	/**
	 * Because this is text, comparing two entries by it compares strings, so "10" sorts before
	 * "9".
	 */
	private String current_idx;
	private String duration;
	private String content;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
