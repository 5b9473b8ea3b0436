package com.selrenex.kidsmos.net.socket;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.r;
import com.selrenex.kidsmos.helper.Constant;
import com.velrenix.core.util.NetUtil;
import com.velrenix.core.util.TimeUtil;

import e.b.b.b;
import e.b.b.e_2;
import e.b.c.a;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;

public class BaseSocket {

    protected String TAG = BaseSocket.class.getSimpleName();
    protected e_2 socket;

    private List<String> hosts;
    private boolean isLogout = true;
    private int hostsConnectUrlIndex = 0;

    private final int ATTEMPT_TIME = 10; // 重试次数
    private final int BASE_ATTEMPT_INTERVAL = 1000;//1秒后尝试
    private final int MAX_ATTEMPT_INTERVAL = 10000;//最大10秒
    protected boolean isAuthSuccess = false;
    protected boolean isConnecting = false;
    private long startConnectStamp = 0;
    private String url = null;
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
            // Repeats every 20 s while disconnected; stops once connected or when logout removes
            // the pending message.
            if (msg.what == CHECK_CONNECT) {
                l.a(new Object[]{TAG, "in app reconnect"});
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

    private void initSocketParam(String url) {

        b.a opt = new b.a();

        opt.o = new String[]{"websocket"};
        opt.u = ATTEMPT_TIME;    // 尝试重连的次数
        opt.v = BASE_ATTEMPT_INTERVAL; // 重连间隔
        opt.w = MAX_ATTEMPT_INTERVAL;
        opt.d = true;
        opt.i = NetUtil.getSocketFactory();

        this.url = url;
        try {
            // Cleared first so a URISyntaxException leaves socket null, making connect return
            // false instead of reusing the previous socket.
            socket = null;
            socket = b.a(url, opt);
            initSocketEvent();
        } catch (URISyntaxException e) {
            l.b(TAG, Log.getStackTraceString(e));
        }
    }

    protected void authenticationSend() {
        setCurSocketState(STATE_AUTHING);
    }

    protected boolean connect(String url, boolean isLogin) {
        l.a(new Object[]{TAG, String.format("login url: %s ,forceInitSocket: %s", url, isLogin)});
        if (r.a((CharSequence) url)) {
            return false;
        }

        // isLogin forces a new socket for this url even if one exists.
        if (socket == null || isLogin) {
            initSocketParam(url);
        }

        if (this.socket != null) {
            setCurSocketState(STATE_CONNECTTING);
            isConnecting = true;
            l.a(new Object[]{TAG, String.format("login, cursocket is connected:%s", this.socket != null ? this.socket.d() : "null")});
            try {
                // 连接上就发认证报文
                if (this.socket.d()) {
                    setCurSocketState(STATE_AUTHING);
                    authenticationSend();
                    return true;
                }
                // 开始连接
                startConnectStamp = TimeUtil.currentTimeMillis();
                socket.c();
                return socket != null;
            } catch (Exception e) {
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


    protected boolean initSocketEvent() {
        if (socket == null) {
            l.b(TAG, "invalid socket object, socket must initialize frist!");
            return false;
        }

        socket.b("connect", onSocketConnected);
        socket.b("connect_error", onSocketConnectionError);
        socket.b("connect_timeout", onSocketConnectionError);
        socket.b("reconnect_error", onSocketConnectionFailed);
        socket.b("reconnect_failed", onSocketConnectionFailed);
        socket.b("reconnect_attempt", onSocketReconnectAttempt);
        socket.b("ping", onSocketPing);
        return true;
    }

    public boolean isAuthSuccess() {
        return this.isAuthSuccess;
    }

    private void removeReconnectMessage() {
        handler.removeMessages(CHECK_CONNECT);
    }


    public boolean isConnected() {
        return this.socket != null ? this.socket.d() : false;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    /**
     * True only when at least one host has been set.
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

    public boolean login() {
        isLogout = false;
        // Return early while a connect is in flight, so the host index is not advanced twice;
        // isLogout is already cleared so reconnect checks keep running.
        if (isConnecting) {
            l.a(new Object[]{TAG, "is also in connecting"});
            return true;
        }
        isAuthSuccess = false;

        boolean isLogin = false;
        if (hosts != null && hosts.size() > 0) {
            // Clamp first because setHosts may have swapped in a shorter list since the index last
            // moved.
            hostsConnectUrlIndex = Math.min(hostsConnectUrlIndex, hosts.size() - 1);
            String curUrl = hosts.get(hostsConnectUrlIndex);
            // Advance by one but never past the last host: with 3 hosts, logins use 0, 1, 2, 2, 2…
            // until setHosts resets the index to 0.
            hostsConnectUrlIndex = Math.min(hostsConnectUrlIndex + 1, hosts.size() - 1);
            isLogin = connect(curUrl, true);
        } else {
            l.b(TAG, "state srv is invalid");
        }

        return isLogin;
    }

    public void logout() {
        isLogout = true;;
        setCurSocketState(STATE_LOGOUT);
        // Drop the queued check so no relogin happens after logout; isLogout also stops new checks
        // being queued.
        removeReconnectMessage();

        if (socket != null) {
            socket.e();
        }

        isAuthSuccess = false;
        isConnecting = false;
        startConnectStamp = 0;
        url = null;
    }



    protected void onAuthenticatedCallback(boolean isSuccess) {
        isAuthSuccess = isSuccess;
        setCurSocketState(isSuccess ? STATE_LOGINED : STATE_AUTH_ERR);
    }

    protected void onSrvClosed(String reason) {
        isAuthSuccess = false;
    }

    public void relogin() {
        login();
    }

    private void sendReconnectMessage() {
        handler.removeMessages(CHECK_CONNECT);
        if (!isLogout) {
            setCurSocketState(STATE_CONNECTTING);
            // Delay is ATTEMPT_TIME * 2 * 1000 = 20000 ms. Earlier pending checks were removed
            // above, so at most one is queued.
            handler.sendEmptyMessageDelayed(CHECK_CONNECT, ATTEMPT_TIME * 2 * 1000);
        }
    }

    public int send(String type, Object... objects) {

        // At least one argument is required; objects[0] is logged below.
        if (objects == null || objects.length == 0) {
            return Constant.INSTANCE.getIM_ERR_PARAM();
        }

        if (socket == null || !socket.d()) {
            return Constant.INSTANCE.getIM_ERR_NOT_CONNECT();
        }

        l.a(new Object[]{TAG, String.format("send: %s, obj: %s", type, objects[0])});
        try {
            socket.a(type, objects);
        } catch (Exception e){
            l.a(new Object[]{TAG, Log.getStackTraceString(e)});
        }
        return Constant.INSTANCE.getIM_ERR_NO();
    }


    // 连接成功事件
    private a.a_2 onSocketConnected = args -> {
        l.a(new Object[]{TAG, "onSocketConnected success!"});
        setCurSocketState(STATE_AUTHING);
        // 发送鉴权
        authenticationSend();
    };

    // 连接失败事件
    private a.a_2 onSocketConnectionError = args -> {
        l.d(TAG, "onSocketConnection Error:" + args[0].toString());
        isAuthSuccess = false;
        setCurSocketState(STATE_CONNECT_ERR);

    };

    // 连接失败事件
    private a.a_2 onSocketConnectionFailed = args -> {
        // Guarded so an empty args array cannot throw out of the listener.
        try {
            l.d(TAG, "onSocketConnection Failed:" + args[0].toString());
        } catch (Exception ignored) {
        }
        setCurSocketState(STATE_CONNECT_ERR);
        isAuthSuccess = false;
    };

    // 心跳事件
    private a.a_2 onSocketPing = args -> {

    };

    // 重新连接事件
    private a.a_2 onSocketReconnectAttempt = args -> {
        try {
            l.a(new Object[]{TAG, "SocketReconnectAttempt:" + args[0].toString()});
            isConnecting = true;
            setCurSocketState(STATE_CONNECTTING);

            // Attempt number equal to ATTEMPT_TIME (the count set in opt.u) hands reconnection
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
    private a.a_2 onSocketAuthenticated = args -> {
        l.a(new Object[]{TAG, "SocketAuthenticated success!"});
        removeReconnectMessage();
        onAuthenticatedCallback(true);
        isConnecting = false;
    };

    // 认证失败
    private a.a_2 onSocketUnauthorized = args -> {
        l.a(new Object[]{TAG, "SocketAuthorized fail!"});
        onAuthenticatedCallback(false);
        isConnecting = false;
        sendReconnectMessage();
    };

    // 被动断链事件
    private a.a_2 onSrvClose = args -> {
        isAuthSuccess = false;
        isConnecting = false;
        setCurSocketState(STATE_CONNECT_ERR);
        l.a(new Object[]{TAG, "onClose:" + args[0].toString()});
        try {
            onSrvClosed(args[0].toString());
        } catch (Exception ignored) {
        }
    };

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
            // Collections.shuffle reorders the caller's list in place; the index restarts at the
            // new first host.
            Collections.shuffle(hosts);
        }
        this.hosts = hosts;
        hostsConnectUrlIndex = 0;
    }


}
