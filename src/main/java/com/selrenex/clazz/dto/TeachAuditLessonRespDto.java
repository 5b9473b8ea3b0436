/*
 * Carries one lesson's display data as a response: student, teacher, course content, schedule,
 * attendance and lesson count, with Lombok @Data generating getters, setters, equals, hashCode and
 * toString.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

/**
 * Start date and time are kept as ready-made strings, while week, attendance status and lesson
 * number are plain integers.
 */
@Data
public class TeachAuditLessonRespDto {

    /**
     * 上课学生
     */
    private String studentName;

    /**
     * 课程开始日期
     */
    private String startDateStr;

    /**
     * 课程时间
     */
    private String startTimeStr;

    /**
     * 星期
     */
    private Integer week;

    /**
     * 教材名称
     */
    private String courseName;

    /**
     * 课程内容
     */
    private String courseContent;


    /**
     * 老师名称
     */
    private String teacherName;


    /**
     * 课程类型
     */
    private String classType;

    /**
     * 课程出席状态
     */
    private Integer attendStatus;

    /**
     * 授课期数类型
     */
    private String lessonNumType;

    /**
     * 授课期数
     */
    private Integer lessonNum;


}
