/*
 * JSON envelope holding errorCode, errorMsg and one data object.
 */
package com.galraren.www.network.response;

/**
 * 网络接口json模型
 */

public class BaseResponse<T> {

    public String errorCode;
    public String errorMsg;
    public T data;

}
