package com.selrenex.msg.request;

import lombok.Data;

/**
 * @PackerName:com.selrenex.msg.request
 * @ClassName:GetSmsRequest
 * @Description:获取短信验证码请求参数
 */
@Data
public class GetSmsRequest {
    /**
     * 短息接入号码
     */
    private String phoneNumber;

    /**
     * 短信类型，默认 1
     */
    private Integer smsType = 1;
}
