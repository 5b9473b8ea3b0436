/*
 * Holds staff login inputs, credentials plus userType and loginType enums; Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.selrenex.loginservice.request;

import com.selrenex.loginservice.LoginType;
import com.selrenex.loginservice.UserType;
import lombok.Data;

@Data
public class StaffLoginRequest {
    private Integer systemNumber;
    private String smsCode;
    private UserType userType;
    private String phoneNumber;
    private String password;
    private String openId;
    private LoginType loginType;
}
