/*
 * Gives static entry points to the app endpoints. Each call goes through one Retrofit AppService,
 * built against Constant's base URL, and then composes an RxTransformers transformer over the
 * HttpResponse envelope before callers subscribe.
 */
package com.selrenex.kidsmos.api.data;

import com.selrenex.clazz.response.GetWebRtcTokenResponse;
import com.selrenex.kidsmos.api.service.AppService;
import com.selrenex.kidsmos.bean.AppInfo;
import com.selrenex.kidsmos.helper.Constant;
import com.velrenix.core.api.ApiFactory;
import com.velrenix.core.api.util.RxTransformers;

import io.reactivex.Observable;

import java.util.Map;

/**
 * app相关服务接口
 */

public class AppModel {

    /**
     * Built when the class is first loaded, so the base URL is read once, and every method here
     * shares this instance.
     */
    public static AppService service = ApiFactory.createService(AppService.class, Constant.INSTANCE.getBASEURL());

    public static Observable<AppInfo> getVersionInfo(String appCode) {
        return service.getVersionInfo(appCode)
                .compose(RxTransformers.apiDataTransformer());
    }


    /**
     * Unlike the two typed calls, this one composes apiTransformer instead of apiDataTransformer
     * and is typed Object.
     */
    public static Observable<Object> uploadDeviceCheckLog(Map<String, String> header, Map<String, String> params) {
        return service.uploadDeviceCheckLog(header, params)
                .compose(RxTransformers.apiTransformer());
    }

    public static Observable<GetWebRtcTokenResponse> getTRTCSign(Map<String, String> header, Map<String, String> params) {
        return service.getTRTCSign(header, params)
                .compose(RxTransformers.apiDataTransformer());
    }
}
