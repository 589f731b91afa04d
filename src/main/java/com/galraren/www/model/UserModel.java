/*
 * Holds a user's profile and counters: identity and contact fields, VIP state, course totals,
 * lotus_seed_amount and several unread counts. It implements Serializable, so everything it holds,
 * including the tag_labels list, must stay serializable. Primitive fields read 0 when the data
 * leaves them out, while birth and gender are Integer and read null, so callers check them before
 * unboxing.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 */
public class UserModel implements ProguardKeep, Serializable {

	private int id;
	private String nick_name;
	private String avatar;
	private String mobile;
	/**
	 * Boxed so that an absent value stays null instead of 0; assigning it to an int without a
	 * check throws NullPointerException.
	 */
	private Integer birth;
	private Integer gender;
	/**
	 * follow_tags is one string and tag_labels is a list of strings; they are filled and read
	 * separately.
	 */
	private String follow_tags;
	private List<String> tag_labels;
	/**
	 * An int code that is 0 when absent; the expiry time beside it stays as unparsed text.
	 */
	private int vip_state;
	private String vip_expire_time;
	private int course_finish_count;
	private int course_task_count;
	/**
	 * A long where the other counters are int, so it can hold values above 2147483647.
	 */
	private long course_finish_duration;
	private int lotus_seed_amount;
	private int unDoCourseTask;
	/**
	 * These are four separate unread counters. Nothing here keeps unreadNum equal to the sum of
	 * the other three, so each one must be set on its own.
	 */
	private int unreadNum;
	private int unReadSiteMsg;
	private int unReadFollow;
	private int unReadComment;
	/**
	 * Kept as a single text value rather than a nested object.
	 */
	private String wx_userinfo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Integer getBirth() {
		return birth;
	}

	public void setBirth(Integer birth) {
		this.birth = birth;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getFollow_tags() {
		return follow_tags;
	}

	public void setFollow_tags(String follow_tags) {
		this.follow_tags = follow_tags;
	}

	public List<String> getTag_labels() {
		return tag_labels;
	}

	public void setTag_labels(List<String> tag_labels) {
		this.tag_labels = tag_labels;
	}

	public int getVip_state() {
		return vip_state;
	}

	public void setVip_state(int vip_state) {
		this.vip_state = vip_state;
	}

	public String getVip_expire_time() {
		return vip_expire_time;
	}

	public void setVip_expire_time(String vip_expire_time) {
		this.vip_expire_time = vip_expire_time;
	}

	public int getCourse_finish_count() {
		return course_finish_count;
	}

	public void setCourse_finish_count(int course_finish_count) {
		this.course_finish_count = course_finish_count;
	}

	public int getCourse_task_count() {
		return course_task_count;
	}

	public void setCourse_task_count(int course_task_count) {
		this.course_task_count = course_task_count;
	}

	public long getCourse_finish_duration() {
		return course_finish_duration;
	}

	public void setCourse_finish_duration(long course_finish_duration) {
		this.course_finish_duration = course_finish_duration;
	}

	public int getLotus_seed_amount() {
		return lotus_seed_amount;
	}

	public void setLotus_seed_amount(int lotus_seed_amount) {
		this.lotus_seed_amount = lotus_seed_amount;
	}

	public int getUnDoCourseTask() {
		return unDoCourseTask;
	}

	public void setUnDoCourseTask(int unDoCourseTask) {
		this.unDoCourseTask = unDoCourseTask;
	}

	public int getUnreadNum() {
		return unreadNum;
	}

	public void setUnreadNum(int unreadNum) {
		this.unreadNum = unreadNum;
	}

	public int getUnReadSiteMsg() {
		return unReadSiteMsg;
	}

	public void setUnReadSiteMsg(int unReadSiteMsg) {
		this.unReadSiteMsg = unReadSiteMsg;
	}

	public int getUnReadFollow() {
		return unReadFollow;
	}

	public void setUnReadFollow(int unReadFollow) {
		this.unReadFollow = unReadFollow;
	}

	public int getUnReadComment() {
		return unReadComment;
	}

	public void setUnReadComment(int unReadComment) {
		this.unReadComment = unReadComment;
	}

	public String getWx_userinfo() {
		return wx_userinfo;
	}

	public void setWx_userinfo(String wx_userinfo) {
		this.wx_userinfo = wx_userinfo;
	}

}
