package com.selrenex.log.request;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.util.Date;

@Data
public class FrontendLogsReqDto {

    private Integer roomId;// 房间id

    private String name;// 用户名

    private String uuid;// 唯一id

    private Long thirdUuid;// 第三方id

    /**
     * Kept apart from clientIp below; each is stored as given.
     */
    private String ip;// 指定ip

    private String area;// 指定区域


    /**
     * Held as a fastjson JSONObject, so any set of keys is accepted without a fixed schema.
     */
    private JSONObject logData;// 自定义日志信息

    private JSONObject description;// 信息描述

    private Date logTime;

    private String browserType;// 浏览器类型

    private String browserVersion;// 浏览器版本

    private String clientVersion;// 客户端版本

    private String clientIp;// 本机分配ip

    private String osType;// 操作系统

    private String osVersion;// 操作系统版本号

    private String authInfo;//其他信息


}
