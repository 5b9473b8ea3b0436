/*
 * Runs one STOMP-over-WebSocket connection and its topic subscriptions, reporting to a View.
 * connectStompClient builds the client over OkHttp with 10000 ms heartbeats in both directions,
 * starts observing lifecycle events, then connects; an OPENED event calls successConnection. topic
 * subscribes to a destination and delivers each message, parsed by Gson into a GeneralWsResponse,
 * to successSubscribeTopic on the main thread. All subscriptions share mCompositeDisposable, which
 * is replaced on each connect and on CLOSED and disposed by destroyStompClient. topic and
 * destroyStompClient require connectStompClient to have run first, because mStompClient starts
 * null.
 */
package com.selrenex.kidsmos.ui.presenter;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.selrenex.wss.response.GeneralWsResponse;
import com.google.gson.Gson;
import com.velrenix.core.base.mvp.BasePresenter;
import com.velrenix.core.base.mvp.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;

public class SocketPresenter extends BasePresenter<SocketPresenter.View> {
    private StompClient mStompClient;
    private static String TAG = "SocketPresenter";


    public SocketPresenter(View view) {
        super(view);
    }

    /**
     * Holds the lifecycle subscription and every topic subscription so they can all be cancelled
     * together.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Disposes all current subscriptions and then creates a new container; a new one is needed
     * because a disposed CompositeDisposable immediately disposes anything added to it later.
     */
    private void resetSubscriptions() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = new CompositeDisposable();
    }

    public void connectStompClient(String wsUrl) {
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, wsUrl);
        // Heartbeats are configured before connect() so they apply to this connection.
        mStompClient.withClientHeartbeat(10000);
        mStompClient.withServerHeartbeat(10000);
        // Reset before the lifecycle subscription is made, so subscriptions from an earlier
        // connection are cancelled and the new lifecycle subscription goes into the fresh
        // container.
        resetSubscriptions();
        // Lifecycle events are observed before connect() runs below, so the OPENED event is
        // delivered to this handler.
        Disposable dispLifecycle = mStompClient.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lifecycleEvent -> {
                            switch (lifecycleEvent.getType()) {
                                case OPENED:
                                    Log.e(TAG, "Stomp connection opened");
                                    getView().successConnection();
                                    break;
                                case ERROR:
                                    Log.e(TAG, "Stomp connection error", lifecycleEvent.getException());
                                    break;
                                case CLOSED:
                                    Log.e(TAG, "Stomp connection closed");
                                    // Cancels the topic subscriptions and also this lifecycle
                                    // subscription, so no later lifecycle events from this client
                                    // reach this handler.
                                    resetSubscriptions();
                                    break;
                                case FAILED_SERVER_HEARTBEAT:
                                    Log.e(TAG, "Stomp failed server heartbeat");
                                    // 发送心跳重试
                                    mStompClient.withClientHeartbeat(10000);
                                    // Re-applies the same 10000 ms values; no reconnect is started
                                    // in this branch.
                                    mStompClient.withServerHeartbeat(10000);
                                    break;
                            }
                        }
                );
        mCompositeDisposable.add(dispLifecycle);

        mStompClient.connect();
    }


    /**
     * The container is disposed but not replaced, so a topic() call after this has its
     * subscription disposed at once until connectStompClient runs again.
     */
    public void destroyStompClient() {
        mStompClient.disconnect();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public void topic(String topic) {

        Disposable disposable = mStompClient.topic(topic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {
                            LogUtils.dTag(TAG, "Received " + topicMessage.getPayload());
                            Gson gson = new Gson();
                            // A new Gson is built for each message; a payload that fails to parse
                            // throws inside onNext, which RxJava routes to the error consumer
                            // below, ending this topic subscription.
                            GeneralWsResponse webResponse = gson.fromJson(topicMessage.getPayload(), GeneralWsResponse.class);
                            getView().successSubscribeTopic(webResponse);
                        }
                        , throwable -> {
                            LogUtils.dTag(TAG, "Error on subscribe topic", throwable);
                        });

        // Tracked in the shared container so resetSubscriptions and destroyStompClient cancel it.
        mCompositeDisposable.add(disposable);
    }


    public interface View extends BaseView {
        void successSubscribeTopic(GeneralWsResponse response);

        void successConnection();

    }
}
