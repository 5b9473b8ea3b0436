/*
 * A screen that opens a STOMP connection through SocketPresenter during init, subscribes to three
 * topics when connectStomp is called with a View as a click handler, and destroys the client in
 * onDestroy. Messages on those topics arrive through successSubscribeTopic and are turned into
 * typed objects by command in receiveData. applySchedulers hands out the shared io-to-main-thread
 * transformer.
 */
package com.selrenex.kidsmos.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.selrenex.kidsmos.R;
import com.selrenex.kidsmos.base.BaseActivity;
import com.selrenex.kidsmos.ui.presenter.SocketPresenter;
import com.selrenex.wss.bean.NotifyVideoStatus;
import com.selrenex.wss.response.GeneralWsResponse;
import com.selrenex.wss.response.GetAllInfoResponse;

import io.reactivex.CompletableTransformer;

public class TestSocketActivity extends BaseActivity implements SocketPresenter.View{

    private SocketPresenter socketPresenter;

    private static final String TAG = "AppCompatActivity";

    /**
     * Returns the singleton, so every call yields the same transformer.
     */
    protected CompletableTransformer applySchedulers() {
        return DefaultSchedulers.INSTANCE;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        socketPresenter = new SocketPresenter(this);
        // The connection is opened in init, before any topic is subscribed; subscriptions wait for
        // connectStomp.
        socketPresenter.connectStompClient("https://demo.example/websocket/live/websocket?token=YOUR_TOKEN&roomId=103689");
    }

    @Override
    protected void onDestroy() {
        // The client is torn down before super.onDestroy so it does not outlive the activity.
        socketPresenter.destroyStompClient();
        super.onDestroy();
    }

    public void connectStomp(View view) {
        // Uses the same room id as the connect url's roomId parameter.
        socketPresenter.topic("/exchange/amq.topic/room.103689");
        socketPresenter.topic("/user/exchange/amq.direct/single");
        socketPresenter.topic("/exchange/amq.topic/screen.b61eb613dcf8478b91a5784c1aeb38e7");
    }

    @Override
    public void successConnection() {
    }

    @Override
    public void successSubscribeTopic(GeneralWsResponse generalWsResponse) {
        receiveData(generalWsResponse);
    }


    public void onTopicBroadcast(View view) {
    }

    public void onSingle(View view) {
    }


    public void receiveData(GeneralWsResponse generalWsResponse) {
        // Each command carries its own data type; Gson leaves data a map, so it is converted to
        // the type of the command.
        Gson gson = new Gson();
        // Only the two listed commands are converted; any other command falls to default and is
        // ignored.
        switch (generalWsResponse.getCommand()) {
            case GET_ALL_INFO:
                GetAllInfoResponse allInfo = gson.fromJson(gson.toJsonTree(generalWsResponse.getData()), GetAllInfoResponse.class);
                break;
            case NOTIFY_VIDEO_PLAY_STATUS:
                NotifyVideoStatus videoStatus = gson.fromJson(gson.toJsonTree(generalWsResponse.getData()), NotifyVideoStatus.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_socket;
    }
}
