package com.selrenex.msg.request;

import com.selrenex.msg.bean.SmsTemplateType;
import lombok.Data;

import java.util.Map;

/**
 * @PackerName:com.selrenex.msg.request
 * @ClassName:SendNoticeSmsRequest
 * @Description: 直接发送通知短信请求参数
 */
@Data
public class SendNoticeSmsRequest {
    /**
     * 短信接入号码
     */
    private String phoneNumber;

    /**
     * 短信内变量替换数据
     */
    private Map<String,String> paramMap;


    /**
     * 短信模板枚举 {@link SmsTemplateType}
     */
    private SmsTemplateType smsTemplateType;
}
