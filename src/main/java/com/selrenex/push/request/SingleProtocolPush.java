/*
 * Holds one push message addressed by alias, with its title, content, channel, time, message type
 * and jump page. Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.selrenex.push.request;

import com.selrenex.push.constants.PushChannel;
import com.selrenex.push.constants.PushJumpType;
import com.selrenex.push.constants.PushMsgType;
import lombok.Data;

@Data
public class SingleProtocolPush {

    /**
     * 唯一标志
     */
    private String alias;

    /**
     * 推送信息
     */
    private String content;

    /**
     * 推送标题
     */
    private String title;

    /**
     * 推送渠道
     */
    private PushChannel channel;

    /**
     * 时间
     */
    private Long time;


    /**
     * 推送的消息通知类型
     */
    private PushMsgType msgType;

    /**
     * 跳转页面
     */
    private PushJumpType jumpType;

}
