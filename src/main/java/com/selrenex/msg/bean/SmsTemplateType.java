package com.selrenex.msg.bean;

/**
 * 短信模板枚举; no constant is named by the code here.
 */
public enum SmsTemplateType {
}
