/*
 * Describes a client device: browser, operating system, app version, IP address, device UUID and
 * device type, plus permission flags.
 */
package com.selrenex.loginservice.request;

import lombok.Data;

@Data
public class DeviceRequest {
    /**
     * 浏览器类型
     */
    private String browserType;
    /**
     * 浏览器版本
     */
    private String browserVersion;
    /**
     * IP地址
     */
    private String ipAddress;
    /**
     * 设备uuid
     */
    private String deviceUuid;
    /**
     * 设备类型
     */
    private String deviceType;
    /**
     * 操作系统类型
     */
    private String osType;
    /**
     * 操作系统版本
     */
    private String osVersion;
    /**
     * 是否允许使用麦克风
     */
    private Integer isAllowMike;
    /**
     * 是否允许使用摄像头
     */
    private Integer isAllowCamera;
    /**
     * 是否允许系统定位权限
     */
    private Integer isAllowGps;
    /**
     * 是否允许读取相册权限
     */
    private Integer isAllowAlbum;
    /**
     * 是否允许读取通讯录权限
     */
    private Integer isAllowPhoneBook;
    /**
     * 是否允许网络访问权限
     */
    private Integer isAllowNetwork;
    /**
     * 是否允许通知栏推送
     */
    private Integer isAllowPush;
    /**
     * APP当前版本
     */
    private String appVersion;
}
