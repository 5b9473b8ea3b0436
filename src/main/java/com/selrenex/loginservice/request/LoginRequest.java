/*
 * Holds fields for several login methods in one object: SMS code, phone number and password, and
 * openId, unionId and appId, plus user and login types.
 */
package com.selrenex.loginservice.request;

import com.selrenex.loginservice.LoginType;
import com.selrenex.loginservice.UserType;
import lombok.Data;

@Data
public class LoginRequest {
    private String smsCode;
    private UserType userType;

    private String phoneNumber;
    private String password;

    private String openId;
    private String unionId;
    private String appId;
    // 登录方式
    private LoginType loginType;
}
