package com.velrenix.core.api.response;

/**
 * 通用接口返回格式
 */
public interface ApiResponse<T> {
    /**
     * 是否请求成功
     */
    boolean isSuccess();

    //获取请求码
    int getCode();

    //获取提示信息
    String getMsg();

    //获取数据
    T getData();
}
