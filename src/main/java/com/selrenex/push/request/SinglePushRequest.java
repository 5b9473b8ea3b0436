/*
 * Carries one push request: an id, content, title and channel, with Lombok-generated accessors and
 * value equality.
 */
package com.selrenex.push.request;

import com.selrenex.push.constants.PushChannel;
import lombok.Data;

@Data
public class SinglePushRequest {

    /**
     * 唯一ID
     */
    private String uuid;

    /**
     * 推送内容
     */
    private String content;

    /**
     * 推送标题
     */
    private String title;

    /**
     * 渠道
     */
    private PushChannel channel;
}
