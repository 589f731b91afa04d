/*
 * Holds one item of a task: an int task_type plus a text title and content; MyTaskModel keeps a
 * list of these.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 任务项
 */
public class TaskCommentModel implements ProguardKeep {

	/**
	 * Reads 0 when the data leaves it out.
	 */
	private int task_type;
	private String title;
	private String content;

	public int getTask_type() {
		return task_type;
	}

	public void setTask_type(int task_type) {
		this.task_type = task_type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
