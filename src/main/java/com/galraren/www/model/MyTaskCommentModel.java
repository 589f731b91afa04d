/*
 * Four text fields, title, author, cover and url, with getters and setters and no logic; its
 * fields differ from those of TaskCommentModel.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 任务推荐
 */
public class MyTaskCommentModel implements ProguardKeep {

	private String title;
	private String author;
	private String cover;
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
