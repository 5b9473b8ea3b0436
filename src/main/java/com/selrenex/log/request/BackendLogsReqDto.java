/*
 * One backend log record as submitted. eventData carries free-form JSON detail next to the fixed
 * room, user, location and event fields.
 */
package com.selrenex.log.request;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.util.Date;

@Data
public class BackendLogsReqDto {
    private Integer roomId;
    private String name;
    private String uuid;
    private Long thirdUuid;
    private String ip;
    private String area;
    private Integer event;
    /**
     * The fastjson JSONObject keeps arbitrary keys without a fixed schema.
     */
    private JSONObject eventData;
    private Date eventTime;
}
