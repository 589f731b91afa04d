/*
 * Builds Retrofit implementations of API interfaces over one configured OkHttpClient. The public
 * createApiServiceImpl builds a fresh client, stores it in mOkHttpClient and binds it to the base
 * URL from getBaseUrl, and getOkHttpClient hands that stored client to other callers. The client
 * takes its TLS setup from SSLFactory and runs a dispatcher on the shared computation thread pool.
 * Timeouts are 20 s write, 30 s read and 30 s connect, and redirects are not followed.
 */
package com.galraren.www.network;

import com.galraren.www.network.customthread.ThreadPools;
import com.galraren.www.network.interceptor.HttpLoggingInterceptor;
import com.galraren.www.network.interceptor.HttpNetParamsInterceptor;
import com.galraren.www.network.interceptor.RetryInterceptor;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 生成ApiService
 */

public class ApiServiceFactory {

    private static final int CONNECT_TIME_OUT = 20;
    private static final int READ_TIME_OUT = 30;
    private static final int WRITE_TIME_OUT = 30;
    private static OkHttpClient mOkHttpClient;

    /**
     * Every call replaces mOkHttpClient with a newly built client, so getOkHttpClient returns
     * whichever client was built last, while services created earlier keep their own.
     */
    public static <T> T createApiServiceImpl(Class<T> cls) {
        mOkHttpClient = buildOkHttpClient();
        return createApiServiceImpl(cls, getBaseUrl(), mOkHttpClient);
    }

    /**
     * 创建OKHttpClient
     *
     * @return OKHttpClient
     */
    private static OkHttpClient buildOkHttpClient() {
        //设置okhttpclient
        OkHttpClient.Builder builder = new OkHttpClient.Builder()//
                .sslSocketFactory(SSLFactory.sslContext.getSocketFactory(), SSLFactory.trustManager)
                .dispatcher(new Dispatcher(ThreadPools.COMPUTATION_THREAD_POOL.get()))
                .writeTimeout(20L, TimeUnit.SECONDS)//
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)//
                .connectTimeout(30L, TimeUnit.SECONDS)//
                .followRedirects(false);
        // OkHttp runs application interceptors in the order they are added, so this one sees each
        // request before the logging and retry interceptors and gets the response back after them.
        builder.addInterceptor(new HttpNetParamsInterceptor());
        builder.addInterceptor(new HttpLoggingInterceptor());
        builder.addInterceptor(new RetryInterceptor());
        return builder.build();
    }

    /**
     * create(cls) needs cls to be an interface, and Retrofit rejects anything else. Through the
     * RxJava2 adapter, every Observable it returns subscribes on Schedulers.io().
     */
    private static <T> T createApiServiceImpl(Class<T> cls, String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder() //
                .client(client) //
                .baseUrl(baseUrl) //
                .addConverterFactory(GsonConverterFactory.create())//
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))//
                .build().create(cls);
    }

    /**
     * Until some service has been created, this builds and returns a new client on each call
     * without storing it.
     */
    public static OkHttpClient getOkHttpClient() {
        if (null == mOkHttpClient) {
            return buildOkHttpClient();
        } else {
            return mOkHttpClient;
        }
    }

    /**
     * Must end with "/" because Retrofit rejects a base URL whose path lacks a trailing slash. The
     * endpoint paths are relative and resolve under it. The setting galraren.api.url (a system property)
     * points it elsewhere, such as the API stand-in on this machine.
     */
    private static String getBaseUrl() {
        return System.getProperty("galraren.api.url", "https://api.app-service.example/");
    }

}
