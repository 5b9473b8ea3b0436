package com.selrenex.record;

import lombok.Data;

/**
 * 发送到第一次录制完成的消息体
 * 保留字段 用于兼容mq的消息体
 **/
@Data
public class MqMessageDto {

    /**
     * 房间id
     */
    private String channelId;

    /**
     * 消息id
     */
    private Long messageId;

    /**
     * 录制存储的文件夹地址
     */
    private String storageDir;

    /**
     * 生成的ip地址
     */
    private String ip;

    /**
     * 发送消息到mq的时间毫秒
     */
    private Long timeMillis;

}
