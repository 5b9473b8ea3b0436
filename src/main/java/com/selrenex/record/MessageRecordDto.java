package com.selrenex.record;

import lombok.Data;

/**
 * 消息记录
 */
@Data
public class MessageRecordDto {

    /**
     * 主键
     */
    private Long id;

    /**
     * 推送的消息
     */
    private String message;

    /**
     * 房间id
     */
    private String channelId;

    /**
     * 0-消息推送失败 1-消息推送成功
     */
    private Integer status;

    /**
     * ip
     */
    private String ip;

}
