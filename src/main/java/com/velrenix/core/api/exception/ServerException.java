package com.velrenix.core.api.exception;

/**
 * 服务器响应错误
 */

@SuppressWarnings("ALL")
public class ServerException extends RuntimeException{
    /**
     * The code is kept apart from the message so ApiException.wrap can pass both on unchanged.
     */
    private int code;

    /**
     * 构造函数
     * @param code 错误码
     * @param message 错误信息
     */
    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }


    public int getCode() {
        return code;
    }
}
