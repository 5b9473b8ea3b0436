package com.selrenex.loginservice;

/**
 * 登录方式; no constant is named by the code here.
 */
public enum LoginType {
}
