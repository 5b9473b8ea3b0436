/*
 * Declares the three Retrofit endpoints. Each one returns an Observable of the HttpResponse
 * envelope, which AppModel then unwraps.
 */
package com.selrenex.kidsmos.api.service;

import com.selrenex.clazz.response.GetWebRtcTokenResponse;
import com.selrenex.kidsmos.api.data.HttpResponse;
import com.selrenex.kidsmos.bean.AppInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * app相关服务接口
 *
 */

public interface AppService {

    /**
     * 获取App版本信息
     */
    @GET("front-service/api/v1/operation/appVersion/version/pb/{appCode}")
    Observable<HttpResponse<AppInfo>> getVersionInfo(@Path("appCode") String appCode);


    @Headers("Content-Type:application/json")
    @POST("front-service/api/v1/student/uploadDeviceCheckLog")
    Observable<HttpResponse<Object>> uploadDeviceCheckLog(@HeaderMap Map<String, String> header, @Body Map<String,String> body);

    @Headers("Content-Type:application/json")
    @POST("class-service/api/v1/tc/token/get")
    Observable<HttpResponse<GetWebRtcTokenResponse>> getTRTCSign(@HeaderMap Map<String, String> header, @Body Map<String,String> body);

}
