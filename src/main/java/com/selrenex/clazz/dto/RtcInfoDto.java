package com.selrenex.clazz.dto;

import lombok.Data;

/**
 * RTC 信息
 */
@Data
public class RtcInfoDto {

    /**
     * 厂商
     */
    private String vendor;

    /**
     * RTC appId
     */
    private String appId;
}
