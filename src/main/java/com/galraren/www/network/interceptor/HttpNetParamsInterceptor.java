package com.galraren.www.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数
 *
 * First in the chain, where common params would be attached. The tree names none (each call
 * passes its own token), so the request goes on unchanged.
 */
public class HttpNetParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Removing proceed would stop the request from reaching the later interceptors and the
        // server.
        return chain.proceed(request);
    }
}
