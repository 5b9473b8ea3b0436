/*
 * One login log record: who logged in, when, whether it succeeded, and client details such as IP,
 * browser, OS and app version.
 */
package com.selrenex.loginservice.dto;

import java.util.Date;

import lombok.Data;

@Data
public class LoginLogDto {

    private String logName;

    private String phoneNumber;

    private String openId;

    private Date createTime;

    // 是否成功
    private String succeed;

    // 备注
    private String message;

    // 客户端 ip
    private String ip;

    // 浏览器类型
    private String userBrowser;

    // 浏览器版本
    private String browserVersion;

    // 请求操作系统版本信息
    private String osVersion;

    // 应用程序版本信息
    private String appVersion;

}
