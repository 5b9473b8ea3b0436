/*
 * Turns any failure from a request chain into one exception that carries a type and a code. wrap
 * picks the first case that matches. An existing ApiException is returned unchanged, and a missing
 * network becomes type 1, code 100. A ServerException becomes type 3 with the server's own code
 * and message. Known transport, SSL, HTTP and parsing failures become type 2 with codes 1001 to
 * 1005, and anything else becomes type 2, code 1000.
 */
package com.velrenix.core.api.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.NotSerializableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 轻微异常：<br/><br/>
 *      1000   未知网络异常<br/>
 *      1001   域名解析失败<br/>
 *      1002   网络连接超时<br/>
 *      1003   SSL证书校验失败<br/>
 *      1004   网络错误<br/>
 *      1005   解析错误<br/>
 *      <br/><br/>
 * 严重异常：<br/><br/>
 *      100    未连接网络<br/>
 */
@SuppressWarnings("unused")
public class ApiException extends Exception {

    /**
     * Severity group assigned by wrap: 1 for no network, 2 for the light errors listed above, 3
     * for failures reported by the server.
     */
    private int type;

    /**
     * Either one of the fixed codes listed above or, for type 3, the code the server returned.
     */
    private int code;

    public ApiException(int type, int code, String msg, Throwable cause) {
        super(msg, cause);
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }


    /**
     * 将异常转换成ApiException
     * {@link #ApiException(int, int, String, Throwable)}
     */
    public static ApiException wrap(Throwable t) {
        if (t instanceof ApiException) {
            // Returning the same object keeps an already wrapped error from being wrapped again if
            // it passes through checkResult a second time.
            return (ApiException) t;
        } else if (t instanceof NoNetworkException) {
            //未连接网络
            return new ApiException(1, 100, "未连接网络", t);
        } else if (t instanceof ServerException) {
            //服务器错误
            ServerException exception = (ServerException) t;
            return new ApiException(3, exception.getCode(), exception.getMessage(), t);
        } else if (t instanceof UnknownHostException) {
            //域名解析失败
            return new ApiException(2, 1001, "无法解析该域名", t);
        } else if (t instanceof SocketException || t instanceof SocketTimeoutException) {
            //网络连接超时
            return new ApiException(2, 1002, "网络连接超时", t);
        } else if (t instanceof SSLHandshakeException || t instanceof SSLPeerUnverifiedException) {
            //SSL证书验证失败
            return new ApiException(2, 1003, "证书验证失败", t);
        } else if (t instanceof HttpException) {
            //网络错误
            HttpException exception = (HttpException) t;
            // The HTTP status is kept only in the message text; for example, a 404 response yields
            // code 1004 and a message ending in Code:404.
            return new ApiException(2, 1004, "网络错误,Code:" + exception.code(), t);
        } else if (t instanceof MalformedJsonException
                || t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof JsonSyntaxException
                || t instanceof JsonSerializer
                || t instanceof NotSerializableException
                || t instanceof ParseException
                ) {
            //解析出错
            return new ApiException(2, 1005, "解析错误", t);
        } else {
            //未知轻微错误
            return new ApiException(2, 1000, "未知错误", t);
        }
    }
}
