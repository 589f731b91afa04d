/*
 * Plain data holder for one record entry: an int id and three text fields, each with a getter and
 * setter and no other logic.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 莲子记录
 */
public class CoinRecordModel implements ProguardKeep {

	private int id;
	/**
	 * Stored as text, so any sum or comparison needs parsing first; it is null when unset.
	 */
	private String change_amount;
	private String label;
	private String content;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getChange_amount() {
		return change_amount;
	}

	public void setChange_amount(String change_amount) {
		this.change_amount = change_amount;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
