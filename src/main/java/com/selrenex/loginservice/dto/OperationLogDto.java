/*
 * One operation log record: its type, account, the class and method invoked, time, outcome and
 * client IP, browser and OS details.
 */
package com.selrenex.loginservice.dto;

import java.util.Date;

import lombok.Data;

@Data
public class OperationLogDto {

    /**
     * Numeric operation code, held separately from the textual log type.
     */
    private Integer operationType;

    private String logType;

    private String logName;

    private String accountUuid;

    // 类名
    private String className;
    // 方法名
    private String methodName;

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

}
