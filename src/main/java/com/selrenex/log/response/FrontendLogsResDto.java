package com.selrenex.log.response;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 日志管理前端日志Dto
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FrontendLogsResDto {

    /**
     * 日志ID
     */
    private Long id;

    /**
     * 房间编号
     */
    private Integer roomId;

    /**
     * 房间名称
     */
    private String name;

    /**
     * 设备ID
     */
    private String uuid;

    /**
     * 第三方 id
     */
    private Long thirdUuid;

    /**
     * 日志上报IP
     */
    private String ip;

    /**
     * IP所在区域（北上广等)
     */
    private String area;

    /**
     * 日志数据
     */
    private String logData;

    /**
     * 描述
     */
    private String description;

    /**
     * 日志上报时间
     */
    private Date logTime;

    /**
     * 浏览器类型
     */
    private String browserType;

    /**
     * 浏览器版本
     */
    private String browserVersion;

    /**
     * 页面客户端版本
     */
    private String clientVersion;

    /**
     * 页面客户端IP
     */
    private String clientIp;

    /**
     * 操作系统类型
     */
    private String osType;

    /**
     * 操作系统版本
     */
    private String osVersion;

    /**
     * 用户授权信息
     */
    private String authInfo;

    /**
     * 创建时间
     */
    private Date createTime;
}
