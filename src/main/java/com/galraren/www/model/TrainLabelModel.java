package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 训练标签
 */
public class TrainLabelModel implements ProguardKeep {

	private String id;
	private String title;
	private boolean select;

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

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

}
