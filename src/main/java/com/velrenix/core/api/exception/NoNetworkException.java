package com.velrenix.core.api.exception;

/**
 * 网络未连接异常
 */
@SuppressWarnings("ALL")
public class NoNetworkException extends RuntimeException{
}
