/*
 * Data holder for a login request: user and login type, channel and platform codes, phone with
 * password or SMS code, app/union/open IDs, student profile and referrer fields. Lombok's @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.selrenex.front;

import com.selrenex.loginservice.LoginType;
import com.selrenex.loginservice.UserType;
import lombok.Data;

import java.util.Date;

@Data
public class UserLoginReqDto {

    private UserType userType;

    private LoginType loginType;

    private Integer channel;

    private Integer platform;

    private String phoneNumber;

    private String password;

    private String smsCode;

    private String appId;

    private String unionId;

    private String openId;

    /**
     * As a java.util.Date this also carries a time of day.
     */
    private Date studentBirthday;

    private String studentName;

    private Integer age;

    private Integer gender;

    private String recommendManPhone;

    private String recommendManId;

    private String channelTagId;

    private Long templateId;
    //客户端版本
    private String appVersion;
    private String wechatName;

}
