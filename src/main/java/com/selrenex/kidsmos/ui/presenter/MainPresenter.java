/*
 * Presenter that runs AppModel network requests and passes their results to its View. checkVersion
 * and getTRTCSign subscribe to AppModel observables, register each subscription through
 * addDisposable, and forward a received value to a View callback; their error and completion
 * callbacks are empty. uploadDeviceCheckLog sends its request and takes no action on any result.
 * connectStomp differs: it subscribes to a topic on a StompClient supplied by the caller and hands
 * the Disposable back instead of keeping it.
 */
package com.selrenex.kidsmos.ui.presenter;

import android.util.Log;

import com.selrenex.clazz.bean.WebRtcToken;
import com.selrenex.clazz.response.GetWebRtcTokenResponse;
import com.selrenex.kidsmos.api.data.AppModel;
import com.selrenex.kidsmos.bean.AppInfo;
import com.selrenex.wss.response.GeneralWsResponse;
import com.google.gson.Gson;
import com.velrenix.core.base.mvp.BasePresenter;
import com.velrenix.core.base.mvp.BaseView;
import com.velrenix.core.base.rx.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONObject;

import ua.naiksoftware.stomp.StompClient;

public class MainPresenter extends BasePresenter<MainPresenter.View> {

    public MainPresenter(View view) {
        super(view);
    }

    /**
     * Requests version info for appCode and passes the received AppInfo to
     * View.onGetVersionSuccess; the subscription is tracked with addDisposable like the
     * presenter's other requests.
     */
    public void checkVersion(String appCode) {
        addDisposable(AppModel.getVersionInfo(appCode).subscribeWith(new BaseObserver<AppInfo>() {
            @Override
            public void onSubStart() {

            }

            @Override
            public void onSubNext(AppInfo baseBean) {
                getView().onGetVersionSuccess(baseBean);
            }

            @Override
            public void onSubError(Throwable error) {

            }

            @Override
            public void onSubCompleted() {

            }
        }));
    }

    /**
     * Subscribes to the given topic; received messages are parsed as {@link GeneralWsResponse}.
     */
    public Disposable connectStomp(String topic, StompClient stompClient) {
        // Subscription work runs on the io scheduler and each message is handled on the Android
        // main thread; the returned Disposable is never added to the presenter's disposables, so
        // the caller owns it and must dispose it.
        return stompClient.topic(topic).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(topicMessage -> {
                    Log.d("MainPresenter", "Received " + topicMessage.getPayload());
                    JSONObject jsonObject = new JSONObject(topicMessage.getPayload());
                    Gson gson = new Gson();
                    GeneralWsResponse webResponse = gson.fromJson(topicMessage.getPayload(), GeneralWsResponse.class);
                    Object data = webResponse.getData();
                }
                , throwable -> {
                    // After an error the topic stream ends and nothing here subscribes again.
                    Log.e("MainPresenter", "Error on subscribe topic", throwable);
                });
    }

    /**
     * Requests a WebRTC token with the given headers and params; only the token taken from the
     * response reaches onGetTRTCSignSuccess, not the whole response.
     */
    public void getTRTCSign(Map<String, String> header, Map<String, String> params) {
        addDisposable(AppModel.getTRTCSign(header, params).subscribeWith(new BaseObserver<GetWebRtcTokenResponse>() {
            @Override
            public void onSubStart() {

            }

            @Override
            public void onSubNext(GetWebRtcTokenResponse baseBean) {
                mView.onGetTRTCSignSuccess(baseBean.getWebRtcToken());
            }

            @Override
            public void onSubError(Throwable error) {

            }

            @Override
            public void onSubCompleted() {

            }
        }));
    }

    /**
     * Uploads the device-check log; every callback is empty, so success and failure alike produce
     * no View call.
     */
    public void uploadDeviceCheckLog(Map<String, String> header, Map<String, String> params) {
        addDisposable(AppModel.uploadDeviceCheckLog(header, params).subscribeWith(new BaseObserver<Object>() {
            @Override
            public void onSubStart() {

            }

            @Override
            public void onSubNext(Object baseBean) {

            }

            @Override
            public void onSubError(Throwable error) {

            }

            @Override
            public void onSubCompleted() {

            }
        }));
    }

    /**
     * Success callbacks the presenter calls from the onSubNext handlers of checkVersion and
     * getTRTCSign.
     */
    public interface View extends BaseView {

        void onGetVersionSuccess(AppInfo version);

        void onGetTRTCSignSuccess(WebRtcToken sign);
    }

}
