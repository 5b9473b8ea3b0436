package com.selrenex.log.response;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 日志管理后端日志DTO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class BackendLogsResDto {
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
     * 事件类型ID
     */
    private Integer event;

    /**
     * 事件描述
     */
    private String description;

    /**
     * 事件详细内容
     */
    private String eventData;

    /**
     * 日志发生时间
     */
    private Date eventTime;
    /**
     * 创建时间
     */
    private Date createTime;
}
