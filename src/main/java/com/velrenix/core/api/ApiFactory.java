package com.velrenix.core.api;

import com.velrenix.core.app.Cube;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds one process-wide ApiHelper and builds a Retrofit service per call from its shared
 * builders.
 */
public class ApiFactory {
    private ApiFactory() {

    }

    private static volatile ApiHelper instance;

    /**
     * 获取一个用于接口请求的ApiHelper {@link #obtainApiHelper()}
     */
    private static ApiHelper obtainApiHelper() {
        // Created lazily on first use, so Cube.onCreate() must already have run; otherwise
        // Cube.app() is still null.
        if (instance == null) {
            synchronized (ApiFactory.class) {
                if (instance == null) {
                    instance = Cube.app().onCreateApiHelper();
                }
            }
        }

        return instance;
    }

    /**
     * 创建一个可用于接口请求的服务 {@link #createService(Class, String, ApiHelper)}
     */
    public static <T> T createService(Class<T> clazz, String baseUrl) {
        return createService(clazz, baseUrl, obtainApiHelper());
    }

    /**
     * 创建一个可用于接口请求的服务 {@link ApiHelper#onCreateRetrofit()}
     */
    public static <T> T createService(Class<T> clazz, String baseUrl, ApiHelper apiHelper) {
        // Both builders belong to the shared helper, so they are used under its lock. Each call
        // builds a new client and Retrofit, so services with different base URLs stay separate.
        Retrofit.Builder retrofitBuilder = apiHelper.mRetrofitBuilder;
        OkHttpClient.Builder okHttpClientBuilder = apiHelper.mHttpOkHttpClientBuilder;
        Retrofit retrofit;
        synchronized (apiHelper) {
            retrofit = retrofitBuilder
                    .baseUrl(baseUrl)
                    .client(okHttpClientBuilder.build())
                    .build();
        }
        return retrofit.create(clazz);
    }

}
