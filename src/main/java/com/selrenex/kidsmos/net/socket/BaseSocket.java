/*
 * Keeps one Socket.IO connection over secure websockets to a shuffled list of hosts and tracks a
 * connect-then-authenticate state in curSocketState. login picks the next host in round robin and
 * calls connect, which rebuilds the socket, registers the event listeners and starts connecting.
 * The "connect" event triggers authenticationSend, and the "authenticated" or "unauthorized"
 * events end the cycle through onAuthenticatedCallback. The listeners and the handler share the
 * isConnecting, isAuthSuccess and curSocketState fields. When the library's own reconnection gives
 * up or authentication is refused, a delayed handler message calls relogin until the socket is
 * connected or logout is called; setHosts must come before login.
 */
package com.selrenex.kidsmos.net.socket;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selrenex.kidsmos.helper.Constant;
import com.velrenix.core.util.NetUtil;
import com.velrenix.core.util.TimeUtil;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;

public class BaseSocket {

    protected String TAG = BaseSocket.class.getSimpleName();
    protected Socket socket;

    private List<String> hosts;
    /**
     * Starts true so sendReconnectMessage queues nothing before the first login; login clears it
     * and logout sets it again.
     */
    private boolean isLogout = true;
    /**
     * Index of the host the next login uses; setHosts resets it to 0.
     */
    private int hostsConnectUrlIndex = 0;

    /**
     * Also drives the handler check period (10 * 2 * 1000 = 20000 ms) and is the attempt number at
     * which onSocketReconnectAttempt hands over to that check.
     */
    private final int ATTEMPT_TIME = 10; // 重试次数
    private final int BASE_ATTEMPT_INTERVAL = 1000;//1秒后尝试
    private final int MAX_ATTEMPT_INTERVAL = 10000;//最大10秒
    protected boolean isAuthSuccess = false;
    protected boolean isConnecting = false;
    private long startConnectStamp = 0;
    private String url = null;
    /**
     * Holds one of the STATE_* values below and is written only through setCurSocketState.
     */
    private int curSocketState = STATE_LOGOUT;

    public final static int STATE_LOGOUT = 1;
    public final static int STATE_CONNECTTING = 2;
    public final static int STATE_AUTHING = 3;
    public final static int STATE_LOGINED = 4;
    public final static int STATE_CONNECT_ERR = 5;
    public final static int STATE_AUTH_ERR = 6;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == CHECK_CONNECT) {
                LogUtils.d(TAG, "in app reconnect");
                // When already connected no new message is sent, so the periodic check stops by
                // itself; while disconnected it reschedules after every run.
                if (!isConnected()) {
                    // 尝试重新连接
                    if (!isConnected() && !isConnecting) {
                        relogin();
                    }
                    sendReconnectMessage();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Builds a fresh socket for the url with websocket-only transport, the SSL context from
     * NetUtil, and the library's own reconnection of up to 10 attempts with delays from 1 s
     * growing to at most 10 s.
     */
    private void initSocketParam(String url) {

        IO.Options opt = new IO.Options();

        opt.transports = new String[]{"websocket"};
        opt.reconnectionAttempts = ATTEMPT_TIME;    // 尝试重连的次数
        opt.reconnectionDelay = BASE_ATTEMPT_INTERVAL; // 重连间隔
        opt.reconnectionDelayMax = MAX_ATTEMPT_INTERVAL;
        opt.secure = true;
        opt.sslContext = NetUtil.getSslContext();

        this.url = url;
        try {
            // The previous socket is closed without its listeners, then cleared so a
            // URISyntaxException leaves socket null, making connect return false instead of
            // reusing it.
            if (socket != null) {
                socket.off();
                socket.close();
            }
            socket = null;
            socket = IO.socket(url, opt);
            initSocketEvent();
        } catch (URISyntaxException e) {
            LogUtils.eTag(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Only records STATE_AUTHING; it runs both on the connect event and when connect finds the
     * socket already connected.
     */
    protected void authenticationSend() {
        setCurSocketState(STATE_AUTHING);
    }

    /**
     * Returns true once an attempt has begun or the socket was already connected, not once the
     * link is up; an empty url returns false without touching state, and isLogin true forces a new
     * socket even when one exists.
     */
    protected boolean connect(String url, boolean isLogin) {
        LogUtils.d(TAG, String.format("login url: %s ,forceInitSocket: %s", url, isLogin));
        if (StringUtils.isEmpty(url)) {
            return false;
        }

        // login always passes true, so every login replaces the socket and its listeners.
        if (socket == null || isLogin) {
            initSocketParam(url);
        }

        if (this.socket != null) {
            setCurSocketState(STATE_CONNECTTING);
            isConnecting = true;
            LogUtils.d(TAG, String.format("login, cursocket is connected:%s", this.socket != null ? this.socket.connected() : "null"));
            try {
                // 连接上就发认证报文
                if (this.socket.connected()) {
                    setCurSocketState(STATE_AUTHING);
                    authenticationSend();
                    return true;
                }
                // 开始连接
                startConnectStamp = TimeUtil.currentTimeMillis();
                socket.connect();
                return socket != null;
            } catch (Exception e) {
                // Clearing the flag on failure keeps the isConnecting guards in login and the
                // handler from blocking later attempts.
                isConnecting = false;
                return false;
            }
        } else {
            isConnecting = false;
            return false;
        }
    }

    public int getCurSocketState() {
        return curSocketState;
    }


    /**
     * The same listener fields are registered on every new socket; connect_error and
     * connect_timeout share one listener, reconnect_error and reconnect_failed share another, and
     * only a null socket returns false.
     */
    protected boolean initSocketEvent() {
        if (socket == null) {
            LogUtils.eTag(TAG, "invalid socket object, socket must initialize frist!");
            return false;
        }

        socket.on("connect", onSocketConnected);
        socket.on("connect_error", onSocketConnectionError);
        socket.on("connect_timeout", onSocketConnectionError);
        socket.on("reconnect_error", onSocketConnectionFailed);
        socket.on("reconnect_failed", onSocketConnectionFailed);
        socket.on("reconnect_attempt", onSocketReconnectAttempt);
        socket.on("ping", onSocketPing);
        socket.on("authenticated", onSocketAuthenticated);
        socket.on("unauthorized", onSocketUnauthorized);
        socket.on("disconnect", onSrvClose);
        return true;
    }

    public boolean isAuthSuccess() {
        return this.isAuthSuccess;
    }

    private void removeReconnectMessage() {
        handler.removeMessages(CHECK_CONNECT);
    }


    public boolean isConnected() {
        return this.socket != null ? this.socket.connected() : false;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    /**
     * True only when setHosts stored a non-empty list, the same condition login needs before it
     * can pick a host.
     */
    public boolean isUrlValid() {
        try {
            if (hosts != null && hosts.size() > 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * While a connection is in progress it returns true without starting another; otherwise it
     * returns connect's result, or false when no hosts are set.
     */
    public boolean login() {
        isLogout = false;
        if (isConnecting) {
            LogUtils.d(TAG, "is also in connecting");
            return true;
        }
        isAuthSuccess = false;

        boolean isLogin = false;
        if (hosts != null && hosts.size() > 0) {
            // Clamping keeps the index inside the list if the list is shorter than the stored
            // index.
            hostsConnectUrlIndex = Math.min(hostsConnectUrlIndex, hosts.size() - 1);
            String curUrl = hosts.get(hostsConnectUrlIndex);
            // Advance by one and wrap: with 3 hosts, logins use 0, 1, 2, 0, 1…
            hostsConnectUrlIndex = (hostsConnectUrlIndex + 1) % hosts.size();
            isLogin = connect(curUrl, true);
        } else {
            LogUtils.eTag(TAG, "state srv is invalid");
        }

        return isLogin;
    }

    /**
     * Setting isLogout and removing the queued check first stops sendReconnectMessage and the
     * handler from starting a new login after the disconnect.
     */
    public void logout() {
        isLogout = true;
        setCurSocketState(STATE_LOGOUT);
        removeReconnectMessage();

        if (socket != null) {
            socket.disconnect();
        }

        isAuthSuccess = false;
        isConnecting = false;
        startConnectStamp = 0;
        url = null;
    }



    /**
     * Called with true by the "authenticated" listener and false by "unauthorized", mapping to
     * STATE_LOGINED or STATE_AUTH_ERR.
     */
    protected void onAuthenticatedCallback(boolean isSuccess) {
        isAuthSuccess = isSuccess;
        setCurSocketState(isSuccess ? STATE_LOGINED : STATE_AUTH_ERR);
    }

    /**
     * Hook that receives the disconnect reason text; here it only clears the auth flag.
     */
    protected void onSrvClosed(String reason) {
        isAuthSuccess = false;
    }

    public void relogin() {
        login();
    }

    private void sendReconnectMessage() {
        // Removing first keeps at most one CHECK_CONNECT message queued, each firing 20000 ms
        // later.
        handler.removeMessages(CHECK_CONNECT);
        if (!isLogout) {
            setCurSocketState(STATE_CONNECTTING);
            handler.sendEmptyMessageDelayed(CHECK_CONNECT, ATTEMPT_TIME * 2 * 1000);
        }
    }

    /**
     * Returns a Constant code: the parameter error for no payload or a throwing emit, the
     * not-connected code without a live socket, IM_ERR_NO otherwise; only the connection is
     * checked, not isAuthSuccess, and only the first object is logged.
     */
    public int send(String type, Object... objects) {

        if (objects == null || objects.length == 0) {
            return Constant.INSTANCE.getIM_ERR_PARAM();
        }

        if (socket == null || !socket.connected()) {
            return Constant.INSTANCE.getIM_ERR_NOT_CONNECT();
        }

        LogUtils.d(TAG, String.format("send: %s, obj: %s", type, objects[0]));
        try {
            socket.emit(type, objects);
        } catch (Exception e){
            LogUtils.d(TAG, Log.getStackTraceString(e));
            return Constant.INSTANCE.getIM_ERR_PARAM();
        }
        return Constant.INSTANCE.getIM_ERR_NO();
    }


    // 连接成功事件
    private Emitter.Listener onSocketConnected = args -> {
        LogUtils.d(TAG, "onSocketConnected success!");
        // Fires on the first connect and on every library reconnect, so authentication is repeated
        // after each one.
        setCurSocketState(STATE_AUTHING);
        // 发送鉴权
        authenticationSend();
    };

    // 连接失败事件
    private Emitter.Listener onSocketConnectionError = args -> {
        LogUtils.wTag(TAG, "onSocketConnection Error:" + args[0].toString());
        isAuthSuccess = false;
        setCurSocketState(STATE_CONNECT_ERR);

    };

    // 连接失败事件
    private Emitter.Listener onSocketConnectionFailed = args -> {
        // Unlike the error listener above, a missing argument here is tolerated and only skips the
        // log.
        try {
            LogUtils.wTag(TAG, "onSocketConnection Failed:" + args[0].toString());
        } catch (Exception ignored) {
        }
        setCurSocketState(STATE_CONNECT_ERR);
        isAuthSuccess = false;
    };

    // 心跳事件
    private Emitter.Listener onSocketPing = args -> {

    };

    // 重新连接事件
    private Emitter.Listener onSocketReconnectAttempt = args -> {
        try {
            // args[0] is the attempt number, compared below as text against ATTEMPT_TIME.
            LogUtils.d(TAG, "SocketReconnectAttempt:" + args[0].toString());
            isConnecting = true;
            setCurSocketState(STATE_CONNECTTING);

            // Attempt number equal to ATTEMPT_TIME (the count set in opt.reconnectionAttempts) hands reconnection
            // over to the handler check; isConnecting is cleared so that check may call relogin.
            if (args[0].toString().equals(String.valueOf(ATTEMPT_TIME))) {
                isConnecting = false;
                sendReconnectMessage();
            }
        } catch (Exception e) {
            isConnecting = false;
        }
    };

    // 认证结果
    private Emitter.Listener onSocketAuthenticated = args -> {
        LogUtils.d(TAG, "SocketAuthenticated success!");
        // Cancels any queued handler check, since the link is now up and authenticated.
        removeReconnectMessage();
        onAuthenticatedCallback(true);
        isConnecting = false;
    };

    // 认证失败
    private Emitter.Listener onSocketUnauthorized = args -> {
        LogUtils.d(TAG, "SocketAuthorized fail!");
        onAuthenticatedCallback(false);
        isConnecting = false;
        // Queues the handler check; after 20 s it calls relogin only if the socket is no longer
        // connected, otherwise it does nothing and stops.
        sendReconnectMessage();
    };

    // 被动断链事件
    private Emitter.Listener onSrvClose = args -> {
        // args[0] carries the disconnect reason passed to onSrvClosed; the library's own
        // reconnection may follow.
        isAuthSuccess = false;
        isConnecting = false;
        setCurSocketState(STATE_CONNECT_ERR);
        LogUtils.d(TAG, "onClose:" + args[0].toString());
        try {
            onSrvClosed(args[0].toString());
        } catch (Exception ignored) {
        }
    };

    /**
     * The message code the handler uses for its reconnection check.
     */
    private final static int CHECK_CONNECT = 1;

    public void setAuthSuccess(boolean authSuccess) {
        this.isAuthSuccess = authSuccess;
    }

    public void setConnecting(boolean connecting) {
        this.isConnecting = connecting;
    }

    public void setCurSocketState(int curSocketState) {
        this.curSocketState = curSocketState;
    }


    public void setHosts(List<String> hosts) {
        if (hosts != null && hosts.size() > 0) {
            // The caller's list itself is reordered in place, so the round robin starts at a
            // random host.
            Collections.shuffle(hosts);
        }
        this.hosts = hosts;
        // Resetting makes the next login use the first entry of the shuffled list.
        hostsConnectUrlIndex = 0;
    }


}
