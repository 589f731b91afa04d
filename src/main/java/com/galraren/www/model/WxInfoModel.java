/*
 * Holds only a nickname string, which is null until set, with a getter and setter.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 微信用户信息
 */
public class WxInfoModel implements ProguardKeep {

	private String nickname;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

}
