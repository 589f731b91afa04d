/*
 * Holds one comment as plain string fields plus an attached UserModel, with only getters and
 * setters. Ids, flags and the creation time are all strings, so any numeric, boolean or date
 * meaning has to be parsed by the caller, and every field is null until it is set.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 评论
 */
public class CommentsModel implements ProguardKeep {
	private String id;
	private String user_id;
	private String feed_id;
	/**
	 * parent_id and parent_owner_id sit beside feed_id and feed_owner_id, so one record can point
	 * at both a feed item and another comment; nothing here checks that the pairs agree.
	 */
	private String parent_id;
	private String comment;
	private String is_enable;
	private String create_time;
	private String feed_owner_id;
	private String parent_owner_id;
	private String is_delete;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_id() {
		return this.user_id;
	}

	public void setFeed_id(String feed_id) {
		this.feed_id = feed_id;
	}

	public String getFeed_id() {
		return this.feed_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public String getParent_id() {
		return this.parent_id;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return this.comment;
	}

	public void setIs_enable(String is_enable) {
		this.is_enable = is_enable;
	}

	public String getIs_enable() {
		return this.is_enable;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getCreate_time() {
		return this.create_time;
	}

	public void setFeed_owner_id(String feed_owner_id) {
		this.feed_owner_id = feed_owner_id;
	}

	public String getFeed_owner_id() {
		return this.feed_owner_id;
	}

	public void setParent_owner_id(String parent_owner_id) {
		this.parent_owner_id = parent_owner_id;
	}

	public String getParent_owner_id() {
		return this.parent_owner_id;
	}

	public void setIs_delete(String is_delete) {
		this.is_delete = is_delete;
	}

	public String getIs_delete() {
		return this.is_delete;
	}

	/**
	 * This field is declared after the string fields but is stored the same way: the setter keeps
	 * the reference passed in, and nothing ties it to user_id.
	 */
	private UserModel user;

	public void setUser(UserModel user) {
		this.user = user;
	}

	public UserModel getUser() {
		return this.user;
	}

}
