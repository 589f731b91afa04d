/*
 * isSuccess holds only when errorCode equals HttpErrorCode.SUCCESS, so a null code counts as
 * failure.
 */
package com.galraren.www.basedata;

import com.galraren.www.network.response.HttpErrorCode;

/**
 * 网络接口基础模型
 */
public class BaseModel implements ProguardKeep {

	public String errorCode;
	public String errorMsg;

	public boolean isSuccess() {
		return HttpErrorCode.SUCCESS.equals(errorCode);
	}

}
