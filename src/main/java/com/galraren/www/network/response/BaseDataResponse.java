/*
 * JSON envelope holding code, msg and a list payload.
 */
package com.galraren.www.network.response;

import java.util.List;

/**
 * 网络接口json模型
 */

public class BaseDataResponse<T> {

    public String code;
    public String msg;
    public List<T> data;
    
}
