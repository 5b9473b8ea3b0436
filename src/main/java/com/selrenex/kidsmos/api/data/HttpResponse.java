/*
 * Describes the envelope the server returns, and maps the ApiResponse accessors onto its data,
 * errorCode and errorMsg fields.
 */
package com.selrenex.kidsmos.api.data;

import com.velrenix.core.api.response.ApiResponse;

/**
 *
 * 接口返回body，可根据实现用到的数据结构类型进行重写,若为字符串则设置类型为String，如接口返回错误码的类型为String则把errorCode类型替换为String即可
 */


public class HttpResponse<T> implements ApiResponse<T> {
    public static final String ERRORMSG = "success";
    public T data;
    public int errorCode;
    public String errorMsg;


    @Override
    public int getCode() {
        return errorCode;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return errorMsg;
    }


    @Override
    public boolean isSuccess() {
        // Success depends on the message text, not the code: errorMsg must equal "success"
        // exactly, so a null message or any other text counts as failure whatever errorCode is.
        return ERRORMSG.equals(errorMsg);
    }


}
