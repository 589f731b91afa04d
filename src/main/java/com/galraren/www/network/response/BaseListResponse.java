/*
 * JSON envelope holding a list payload plus errorCode and errorMsg.
 */
package com.galraren.www.network.response;

import java.util.List;

/**
 * 网络接口json模型
 */

public class BaseListResponse<T> {

    public List<T> data;
    public String errorCode;
    public String errorMsg;

}
