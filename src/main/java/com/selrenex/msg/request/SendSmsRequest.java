package com.selrenex.msg.request;

import lombok.Data;

/**
 * @PackerName:com.selrenex.msg.request
 * @ClassName:SendSmsRequest
 * @Description: 上行短信发送接口
 */
@Data
public class SendSmsRequest {
    /**
     * 发送短信的用户手机号码
     */
    private String phoneNumber;

    /**
     * 回复内容
     */
    private String content;
}
