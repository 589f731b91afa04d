/*
 * Holds one course card: text id, title, cover, tag_labels and summary_count, a list of UserModel
 * under summary_last_users, and a UserSummaryModel. Every field is null until set, and no getter
 * fills in a default.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.util.List;

/**
 * 首页课程
 */
public class HomeCourseModel implements ProguardKeep {

	private String id;
	private String title;
	private String cover;
	/**
	 * This is a single string, while UserModel keeps tag_labels as a List<String>, so the two
	 * cannot be assigned to each other directly.
	 */
	private String tag_labels;
	private String summary_count;
	private List<UserModel> summary_last_users;
	private UserSummaryModel userSummary;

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

	public String getTag_labels() {
		return tag_labels;
	}

	public void setTag_labels(String tag_labels) {
		this.tag_labels = tag_labels;
	}

	public String getSummary_count() {
		return summary_count;
	}

	public void setSummary_count(String summary_count) {
		this.summary_count = summary_count;
	}

	public List<UserModel> getSummary_last_users() {
		return summary_last_users;
	}

	public void setSummary_last_users(List<UserModel> summary_last_users) {
		this.summary_last_users = summary_last_users;
	}

	public UserSummaryModel getUserSummary() {
		return userSummary;
	}

	public void setUserSummary(UserSummaryModel userSummary) {
		this.userSummary = userSummary;
	}

}
