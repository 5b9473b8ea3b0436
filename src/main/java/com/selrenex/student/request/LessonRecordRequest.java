/*
 * Holds one lesson purchase record's fields: student names and phone, lesson counts, buy type,
 * status, unit price, dates and course, with Lombok-generated accessors.
 */
package com.selrenex.student.request;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Every numeric field is a wrapper type and may be null when absent, and the generated equals and
 * hashCode compare all fields.
 */
@Data
public class LessonRecordRequest {
    /**主键ID*/
    private Integer id;
    /**学生姓名*/
    private String realName;
    /**学生昵称*/
    private String nickName;
    /**购买课时*/
    private Integer buyLessonNumber;
    /**已上课时*/
    private Integer consumeLessonNumber;
    /**剩余课时*/
    private Integer surplusLessonNumber;
    /**赠送课时*/
    private Integer giftLessonNumber;
    /**购买方式*/
    private Integer buyType;
    /**记录状态*/
    private Integer recordStatus;
    /**课程单价*/
    private BigDecimal unitPrice;
    /**购买时间*/
    private Date buyTime;
    /**有效期*/
    private Date validityTime;
    /**手机号*/
    private String phoneNumber;
    /**学生的编号*/
    private String studentUuid;
    /**课程编号*/
    private Long courseId;
    /**课程名称*/
    private String courseName;
}
