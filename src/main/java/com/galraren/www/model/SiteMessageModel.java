/*
 * Holds one message entry: an int id, plus title, content, icon and create_time as text. The time
 * stays an unparsed string, so sorting or formatting it is up to the caller, and id reads 0 when
 * the data leaves it out.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 系统消息
 */
public class SiteMessageModel implements ProguardKeep {

	private int id;
	private String title;
	private String content;
	private String icon;
	private String create_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

}
