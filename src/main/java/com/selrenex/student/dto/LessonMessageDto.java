/*
 * Carries what a lesson message needs: class type, start time, student and parent identifiers, and
 * phone numbers.
 */
package com.selrenex.student.dto;

import java.util.Date;

import lombok.Data;

/**
 * @Description: 课程消息相关
 */
@Data
public class LessonMessageDto {


    // 课程类型
    private Integer classType;


    // 给家长的电话
    private String parentPhoneNumber;

    //销售的电话
    private String salePhoneNumber;

    // 开始时间
    private Date startTime;

    // 学生姓名
    private String studentName;

    //学生编号
    private String studentUuid;

    // 家长编号
    private String parentUuid;

    /**
     * Kept as a plain string, with no other handling in this class.
     */
    private String openId;


}
