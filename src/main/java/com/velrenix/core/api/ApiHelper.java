/*
 * Supplies the shared network configuration for ApiFactory. The constructor asks three overridable
 * factory methods for a Retrofit builder and two OkHttp client builders. When Cube.DEBUG is on, it
 * then appends a body-level logging interceptor and an SslConfig socket factory to both client
 * builders. ApiFactory reads mRetrofitBuilder and mHttpOkHttpClientBuilder from its one cached
 * instance. Cube.DEBUG must already be set when a subclass is constructed, because it is read only
 * here.
 */
package com.velrenix.core.api;

import com.google.gson.Gson;
import com.velrenix.core.api.util.SslConfig;
import com.velrenix.core.app.Cube;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 对接口请求进行统一、全局配置
 */
public abstract class ApiHelper {

    /**
     * retrofit构造器，由 {@link #onCreateRetrofit()} 方法创建
     */
    public final Retrofit.Builder mRetrofitBuilder;

    /**
     * httpOkHttpClient构造器，由 {@link #onCreateHttpOkHttpClient()} 方法创建
     */
    public final OkHttpClient.Builder mHttpOkHttpClientBuilder;

    /**
     * 文件专用fileOkHttpClient构造器，由 {@link #onCreateFileOkHttpClient()} 方法创建
     */
    public final OkHttpClient.Builder mFileOkHttpClientBuilder;

    public ApiHelper() {
        // These factory methods are called from the constructor, so a subclass override runs
        // before that subclass's own field initializers and must not rely on its fields.
        this.mRetrofitBuilder = onCreateRetrofit();
        this.mHttpOkHttpClientBuilder = onCreateHttpOkHttpClient();
        this.mFileOkHttpClientBuilder = onCreateFileOkHttpClient();

        // The debug additions run after the factory methods, so they are appended to whatever an
        // override configured; with DEBUG false, neither builder gets logging or the SslConfig
        // socket factory.
        if (Cube.DEBUG) {
            onCreateLoggingInterceptor(mHttpOkHttpClientBuilder);
            onCreateLoggingInterceptor(mFileOkHttpClientBuilder);
            onBuildSocketFactory(mHttpOkHttpClientBuilder);
            onBuildSocketFactory(mFileOkHttpClientBuilder);
        }
    }

    /**
     * 设置SSL Socket工厂
     *
     * @param clientBuilder 构造器
     */
    private static void onBuildSocketFactory(OkHttpClient.Builder clientBuilder) {
        // Passes null for all three SslConfig arguments and installs the resulting factory,
        // together with its trust manager, on the given builder.
        SslConfig.Config config = SslConfig.create(null, null, null);
        clientBuilder.sslSocketFactory(config.sslSocketFactory, config.trustManager);
    }

    /**
     * 添加一个调试Log拦截器
     *
     * @param okHttpClientBuilder 构造器
     */
    private void onCreateLoggingInterceptor(OkHttpClient.Builder okHttpClientBuilder) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of every request and response, including large
        // transfers on the file client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
    }

    /**
     * 创建一个针对文件下载对的OkHttpClient
     */
    public OkHttpClient.Builder onCreateFileOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The file client gets 10 s to connect and 60 s to read and write, twice the 30 s of the
        // HTTP client below.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        return builder;
    }

    /**
     * 创建Gson
     */
    protected Gson onCreateGson() {
        return new Gson();
    }

    /**
     * 创建一个针对Http(包含Https)的OkHttpClient
     *
     */
    public OkHttpClient.Builder onCreateHttpOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        return builder;
    }

    /**
     * 根据自己项目要求，添加你想要的Converter、Adapter
     *
     */
    public Retrofit.Builder onCreateRetrofit() {
        // Converters are tried in the order they are added: the scalars converter takes String and
        // primitive types first, and Gson, which accepts any type, takes the rest, so Gson must
        // stay last.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(onCreateGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

}
