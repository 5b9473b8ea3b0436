/*
 * Holds an authenticated user's identity, user type and expiry value; Lombok @Data generates the
 * accessors, equals and toString.
 */
package com.selrenex.user;

import com.selrenex.loginservice.UserType;

import lombok.Data;

/**
 * 认证的用户信息
 */
@Data
public class AuthInfo {

    private Long userId;

    private String uuid;

    private UserType userType;

    private Long expireTime;

    private Integer thirdUuid;

}
