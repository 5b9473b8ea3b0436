/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these request fields.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class SendMailReqDto {

    /**
     * 课程扩展表id
     */
    private Long lessonId;

    /**
     * 回复信件id(如果是回复的话才传);发新邮件时,传null
     */
    private Long replyForLetterId;


}
