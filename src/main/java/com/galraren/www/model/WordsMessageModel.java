/*
 * Holds one comment message: its id, a UserModel, the comment text and create_time, and the
 * related feed both as a full FeedModel and as a separate feed_id string.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 留言消息
 */
public class WordsMessageModel implements ProguardKeep {

	private int id;
	private FeedModel feed;
	/**
	 * Nothing keeps feed_id in step with feed.getId(), which is an int, so a caller must pick one
	 * and convert types when comparing them.
	 */
	private String feed_id;
	private UserModel user;
	private String comment;
	private String create_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public FeedModel getFeed() {
		return feed;
	}

	public void setFeed(FeedModel feed) {
		this.feed = feed;
	}

	public String getFeed_id() {
		return feed_id;
	}

	public void setFeed_id(String feed_id) {
		this.feed_id = feed_id;
	}

	public UserModel getUser() {
		return user;
	}

	public void setUser(UserModel user) {
		this.user = user;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

}
