/*
 * Pairs an image cover with a link, both as text and both null until set.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 广告图
 */
public class HomePageModel implements ProguardKeep {

	private String cover;
	private String link;

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

}
