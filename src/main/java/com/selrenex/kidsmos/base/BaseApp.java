/*
 * Application base that installs AppApiHelper as the API helper and builds the shared request
 * headers from the subclass's onCreateApiHeaders(). The result is cached in a volatile static
 * field until resetApiHeader() clears it.
 */
package com.selrenex.kidsmos.base;

import com.selrenex.kidsmos.api.AppApiHelper;
import com.velrenix.core.api.ApiHelper;
import com.velrenix.core.app.Cube;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目基类，继承此类为了方便获取libs中的封装功能
 */

public abstract class BaseApp extends Cube {


    private static volatile HashMap<String, String> mApiHeaders;

    @Override
    protected void onAppCreate() {

    }

    @Override
    public ApiHelper onCreateApiHelper() {
        //如果自定义的apihelper可以重写此方法
        return new AppApiHelper();
    }


    /**
     * 自定义header接口，接口中需要头文件参数可使用此方法
     */
    public abstract Map<String, String> onCreateApiHeaders();

    /**
     * 获取app实例，子类可以按照这种方式获取app类
     *
     * @return app实例
     */
    public static BaseApp app() {
        return (BaseApp) mCube;
    }

    /**
     * 重置header，下次获取时重新创建
     */
    public static void resetApiHeader(){
        mApiHeaders = null;
    }

    /**
     * 双重检查java 单例，防止重复初始化， 如果header需要修改请修改此处代码
     *
     * @return header
     */
    public static HashMap<String, String> apiHeaders() {
        // Reading the volatile field once into a local keeps the fast path to one volatile read,
        // and the method returns the same map it checked.
        HashMap<String, String> apiHeaders = mApiHeaders;
        if (apiHeaders == null) {
            synchronized (BaseApp.class) {
                // Re-read under the lock, because another thread may have built the map while this
                // one waited.
                apiHeaders = mApiHeaders;
                if (apiHeaders == null) {
                    //创建接口的头信息
                    HashMap<String, String> headers = new HashMap<>();
                    Map<String, String> localHeaders = app().onCreateApiHeaders();
                    // A null or empty result still leaves an empty, non-null map, so
                    // onCreateApiHeaders is not called again until the next reset.
                    if (localHeaders != null && !localHeaders.isEmpty()){
                        headers.putAll(localHeaders);
                    }
                    mApiHeaders = apiHeaders = headers;
                }
            }
        }
        return apiHeaders;
    }




}
