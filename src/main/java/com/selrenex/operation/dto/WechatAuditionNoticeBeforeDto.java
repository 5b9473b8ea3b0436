/*
 * Holds a notice's student name, start time and openId; studentName starts as an empty string, not
 * null.
 */
package com.selrenex.operation.dto;

import lombok.Data;

@Data
public class WechatAuditionNoticeBeforeDto {
    private String studentName = "";
    private String startTime;
    private String openId;
}
