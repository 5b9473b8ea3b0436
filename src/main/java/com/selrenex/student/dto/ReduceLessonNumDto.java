/*
 * Carries one scheduled lesson's details with the list of students attending it, as a Lombok @Data
 * bean with generated accessors, equals, hashCode and toString.
 */
package com.selrenex.student.dto;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ReduceLessonNumDto {
    /**
     * 排课记录ID
     */
    private Long lessonId;

    /**
     * 课表排课ID
     */
    private Integer scheduleId;

    /**
     * 适用班级
     */
    private Long fitCourse;

    /**
     * 上课时间
     */
    private Date startTime;

    /**
     * 授课老师
     */
    private String teacherId;

    /**
     * 上课形式
     */
    private Integer lessonFrom;

    /**
     * 上课周次
     */
    private String week;

    /**
     * 班级uuid
     */
    private String classUuid;

    /**
     * Per-student entries for this lesson; nothing initializes it, so it stays null until set.
     */
    private List<ReduceLessonNumStudentDto> students;
}
