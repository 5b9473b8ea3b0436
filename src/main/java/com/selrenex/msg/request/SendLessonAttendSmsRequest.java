package com.selrenex.msg.request;

import com.selrenex.msg.bean.SmsTemplateType;
import lombok.Data;

/**
 * @PackerName:com.selrenex.msg.request
 * @ClassName:SendLessonAttendSmsRequest
 * @Description:  给绑定手机的家长发送课程提醒Sms
 */
@Data
public class SendLessonAttendSmsRequest {
    /**
     * 接收短信的手机号码
     */
    private String phoneNumber;

    /**
     * 学生姓名
     */
    private String studentName;

    /**
     * 课程开始时间
     */
    private String startTime;

    /**
     * 短信模板枚举
     */
    SmsTemplateType smsTemplateType;
}
