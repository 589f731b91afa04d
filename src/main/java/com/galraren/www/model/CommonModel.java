/*
 * Holds a response body that can carry a token, a UserModel and a list of PayOrderModel rows; each
 * field is null unless set.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.util.List;

public class CommonModel implements ProguardKeep {

	private String token;
	private UserModel userInfo;
	/**
	 * This is null, not an empty list, when unset, so callers check it before iterating.
	 */
	private List<PayOrderModel> rows;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public UserModel getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserModel userInfo) {
		this.userInfo = userInfo;
	}

	public List<PayOrderModel> getRows() {
		return rows;
	}

	public void setRows(List<PayOrderModel> rows) {
		this.rows = rows;
	}

}
