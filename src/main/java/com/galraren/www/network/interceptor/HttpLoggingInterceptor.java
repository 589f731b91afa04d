/*
 * Reads each response body into a string, parses it as a BaseModel, and logs the raw text as a
 * warning when the model reports no success. Parse errors are logged and swallowed so the call
 * still goes on. The response is then given a new body built from the same string, so later
 * readers still get the content.
 */
package com.galraren.www.network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.galraren.www.basedata.BaseModel;
import com.galraren.www.util.JsonUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络日志
 */

public final class HttpLoggingInterceptor implements Interceptor {

    private static final String TAG = "StarNetwork";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        ResponseBody body = originalResponse.body();
        // string() reads up the one-shot body, so the response must be rebuilt with a fresh body
        // below.
        String content = body != null ? body.string() : "";
        try {
            BaseModel baseModel = JsonUtil.jsonToObj(content, BaseModel.class);
            if (!baseModel.isSuccess()) {
                if (!TextUtils.isEmpty(content)) {
                    Log.w(TAG, content);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "<<<<<<<<<<<<<<<<  HTTP FAILED  <<<<<<<<<<<<<<<<\n" + e + "\n\n\n " );
            e.printStackTrace();
        }
        MediaType mediaType = body != null ? body.contentType() : null;
        return originalResponse.newBuilder()
                .body(ResponseBody.create(mediaType,  content == null ? "" : content))
                .build();
    }
    
}
