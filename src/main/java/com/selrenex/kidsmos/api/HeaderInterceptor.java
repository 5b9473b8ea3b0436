/*
 * Copies the shared headers from BaseApp.apiHeaders() onto each outgoing OkHttp request before
 * handing it down the chain.
 */
package com.selrenex.kidsmos.api;

import com.selrenex.kidsmos.base.BaseApp;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 接口header拦截器
 */


public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HashMap<String, String> headers = BaseApp.apiHeaders();
        // If the map is null or empty, the request goes on unchanged and no builders are made.
        if (headers != null && !headers.isEmpty()) {
            Request.Builder builder = request.newBuilder();
            Headers.Builder headerBuilder = request.headers().newBuilder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // add() appends rather than replaces, so if the request already has a header with
                // the same name, both values are sent.
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
            builder.headers(headerBuilder.build());
            request = builder.build();
        }
        return chain.proceed(request);
    }

}
