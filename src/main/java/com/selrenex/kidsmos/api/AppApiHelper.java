/*
 * Customises the OkHttp builders that the base ApiHelper creates. Both the file client and the
 * HTTP client get HeaderInterceptor, so each request carries the app-wide headers. The HTTP client
 * also gets a 10 s connect timeout and 30 s read and write timeouts.
 */
package com.selrenex.kidsmos.api;

import com.velrenix.core.api.ApiHelper;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * app接口工厂类，方便自定义配置接口
 */

public class AppApiHelper extends ApiHelper {


    @Override
    public OkHttpClient.Builder onCreateFileOkHttpClient() {
        // Starting from the parent's builder keeps whatever it already set up, and the interceptor
        // is added on top of that.
        OkHttpClient.Builder okHttpBuilder = super.onCreateFileOkHttpClient();
        okHttpBuilder.addInterceptor(new HeaderInterceptor());
        return okHttpBuilder;
    }

    @Override
    public OkHttpClient.Builder onCreateHttpOkHttpClient() {
        OkHttpClient.Builder okHttpBuilder = super.onCreateHttpOkHttpClient();
        //设置http请求接口超时时间
        okHttpBuilder.connectTimeout(10, TimeUnit.SECONDS);
        //设置读取服务器数据超时时间
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
        //设置写入服务端数据超时时间
        okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
        //设置http header
        okHttpBuilder.addInterceptor(new HeaderInterceptor());
        return okHttpBuilder;
    }


}
