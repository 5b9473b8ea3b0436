/*
 * Carries the result string returned after sending an SMS message.
 */
package com.selrenex.msg.response;

import lombok.Data;

/**
 * <p>发送短信后的返回</p>
 **/
@Data
public class SmsResponse {

    private String result;

}
