/*
 * Carries a student's lesson account balance. Retry times and gift lessons default to 0 when
 * unset, while lessonNum stays null.
 */
package com.selrenex.student.dto;

import lombok.Data;

/**
 * @Description: 课程余额相关
 */
@Data
public class LessonAccountDto {

    private Long id;

    private String accountUuid;

    // 学生编号
    private String studentUuid;

    // 剩余课时
    private Integer lessonNum;

    // 可消耗的课程重试次数
    private Integer courseRetryTimes = 0;

    //赠送课时
    private Integer giftLessonNum = 0;

    /** 班主任编号 */
    private String headMasterUuid;
}
