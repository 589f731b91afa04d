/*
 * Holds one task entry: an int id, a CourseModel in the courser field, content, has_finish and
 * create_time as text, and a list of TaskCommentModel items under courserTask.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.util.List;

/**
 * 我的任务
 */
public class MyTaskModel implements ProguardKeep {

	private int id;
	private CourseModel courser;
	private String content;
	/**
	 * A string, not a boolean, so checks compare its text; it is null when unset.
	 */
	private String has_finish;
	private String create_time;
	/**
	 * Null, not an empty list, until it is set.
	 */
	private List<TaskCommentModel> courserTask;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public CourseModel getCourser() {
		return courser;
	}

	public void setCourser(CourseModel courser) {
		this.courser = courser;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getHas_finish() {
		return has_finish;
	}

	public void setHas_finish(String has_finish) {
		this.has_finish = has_finish;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public List<TaskCommentModel> getCourserTask() {
		return courserTask;
	}

	public void setCourserTask(List<TaskCommentModel> courserTask) {
		this.courserTask = courserTask;
	}

}
