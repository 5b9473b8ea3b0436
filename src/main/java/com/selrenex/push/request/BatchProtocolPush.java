/*
 * Request body for a batch push: a list of alias ids plus one shared content, title, channel,
 * time, message type and jump type, with Lombok-generated accessors.
 */
package com.selrenex.push.request;

import com.selrenex.push.constants.PushChannel;
import com.selrenex.push.constants.PushJumpType;
import com.selrenex.push.constants.PushMsgType;
import lombok.Data;

import java.util.List;

/**
 * BatchProtocolPush
 *
 * @desc 批量推送接口入参
 */
@Data
public class BatchProtocolPush {

    private List<String> alias;// 学生aliasid

    private String content; // 推送内容

    private String title;   //标题

    private PushChannel channel;

    private Long time;

    private PushMsgType msgType;

    private PushJumpType jumpType;

}
