package com.galraren.www.network.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重发拦截器
 */

public class RetryInterceptor implements Interceptor {

    public static final int MAX_RETRY_NUM = 5;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Retries happen only for requests carrying the "retry_max_num" header; without it the
        // request runs once.
        String retryHeader = request.header("retry_max_num");

        if (TextUtils.isEmpty(retryHeader)) {
            return chain.proceed(request);
        }

        int maxNum = 0;
        try {
            // A non-numeric header leaves maxNum at 0, which means no retry.
            maxNum = Integer.parseInt(retryHeader);
        } catch (Exception e) {
        }

        //最多只容许N次
        maxNum = Math.min(maxNum, MAX_RETRY_NUM);
        //小于等于0，不重试
        if (maxNum <= 0) {
            return chain.proceed(request);
        }
        int retryNum = 0;
        Response response = chain.proceed(request);
        // Retries only on non-2xx responses; at most MAX_RETRY_NUM extra calls, e.g. header "9"
        // gives 1 + 5 = 6 calls. IOExceptions from proceed are not retried. Each failed response is
        // closed before the next call, as the chain allows no new call while one is open.
        while (!response.isSuccessful() && retryNum < maxNum) {
            retryNum++;
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }

}
