package com.selrenex.msg.request;

import lombok.Data;

/**
 * @PackerName:com.selrenex.msg.request
 * @ClassName:CheckSmsRequest
 * @Description: 校验短信验证码请求参数
 */
@Data
public class CheckSmsRequest {
    /**
     * 短息接入号码
     */
    private String phoneNumber;

    /**
     * 验证码
     */
    private String code;

    /**
     * 短信类型，默认 1
     */
    private Integer smsType = 1;
}
