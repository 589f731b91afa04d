/*
 * Holds six string fields (id, amount, duration_type, comment, is_enable and create_time) with
 * plain getters and setters and no checks.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

public class SkuModel implements ProguardKeep {

	private String id;
	/**
	 * amount is text, so a caller that sums or compares it must parse it and handle null or
	 * non-numeric values; nothing here validates it.
	 */
	private String amount;
	private String duration_type;
	private String comment;
	/**
	 * is_enable is a string flag, and this class places no limit on its values.
	 */
	private String is_enable;
	private String create_time;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getDuration_type() {
		return duration_type;
	}

	public void setDuration_type(String duration_type) {
		this.duration_type = duration_type;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getIs_enable() {
		return is_enable;
	}

	public void setIs_enable(String is_enable) {
		this.is_enable = is_enable;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

}
