/*
 * Holds one feed item for a multi-type list adapter, which takes the item's view type from
 * getItemType. Apart from the fields filled from data, dataList is a separate list that a screen
 * can fill with other FeedModel items. Counts and times are text, while id and type are ints that
 * read 0 when not set. The nested user, comments and target are null until set.
 */
package com.galraren.www.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galraren.www.basedata.ProguardKeep;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区动态，type 1 话题 2 任务 3 训练
 */
public class FeedModel implements ProguardKeep, MultiItemEntity {

	private int id;
	private int type;
	private UserModel user;
	/**
	 * Kept as text rather than a boolean, so callers compare its string value; it is null when
	 * unset.
	 */
	private String user_followed;
	/**
	 * Both counts are strings, so changing one locally means parsing it and storing the new text
	 * through the setter.
	 */
	private String comment_count;
	private String follow_count;
	private String content;
	private String attachment;
	private String attachment_thumb;
	private String create_time;
	private List<CommentsModel> comments;
	private MessageTargetModel target;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public UserModel getUser() {
		return user;
	}

	public void setUser(UserModel user) {
		this.user = user;
	}

	public String getUser_followed() {
		return user_followed;
	}

	public void setUser_followed(String user_followed) {
		this.user_followed = user_followed;
	}

	public String getComment_count() {
		return comment_count;
	}

	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}

	public String getFollow_count() {
		return follow_count;
	}

	public void setFollow_count(String follow_count) {
		this.follow_count = follow_count;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public String getAttachment_thumb() {
		return attachment_thumb;
	}

	public void setAttachment_thumb(String attachment_thumb) {
		this.attachment_thumb = attachment_thumb;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public List<CommentsModel> getComments() {
		return comments;
	}

	public void setComments(List<CommentsModel> comments) {
		this.comments = comments;
	}

	public MessageTargetModel getTarget() {
		return target;
	}

	public void setTarget(MessageTargetModel target) {
		this.target = target;
	}

	/**
	 * 列表页用来装载动态的容器，不是接口字段
	 */
	public List<FeedModel> dataList = new ArrayList<>();

	/**
	 * Returns the raw type, 0 if it was never set, and the adapter uses that value to pick the
	 * item's layout.
	 */
	@Override
	public int getItemType() {
		return type;
	}

}
