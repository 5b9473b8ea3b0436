package com.selrenex.msg.request;

import com.selrenex.msg.bean.SmsTemplateType;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @PackerName:com.selrenex.msg.request
 * @ClassName:BatchSendNoticeSmsRequest
 * @Description: 批量发送通知短信
 */
@Data
public class BatchSendNoticeSmsRequest {
    /**
     * 短信接入号码
     */
    private List<String> phoneNumberList;

    /**
     * 短信内变量替换数据
     */
    private List<Map<String,String>> paramMapList;


    /**
     * 短信模板枚举 {@link SmsTemplateType}
     */
    private SmsTemplateType smsTemplateType;
}
