/*
 * The string codes are compared with response code fields or passed to onFailed, and "200" means
 * success. The negative codes tag failures found on the client, such as lost network or bad JSON.
 * SERVER is an int compared with HTTP status codes.
 */
package com.galraren.www.network.response;

/**
 * 网络错误码管理
 *
 */

public class HttpErrorCode {

    public static final String SUCCESS = "200";
    public static final String EMPTY = "0";
    public static final String ERROR = "-1";
    public static final String SOCKET_TIME_OUT = "-2";
    public static final String NET_ERROR = "-3";
    public static final String OTHER_IO = "-4";
    public static final String JSON_ERROR = "-5";
    public static final int SERVER = 500;
    public static final int ARGUMENTS = 499;
    public static final String TOKEN_FAILED = "650";
    public static final String NO_AUTHORITY = "4003";
    
}
