/*
 * Summarizes a teacher's lesson with class, room, course, courseware and student counts; Lombok
 * @Data adds accessors.
 */
package com.selrenex.clazz.dto;

import java.util.Date;

import lombok.Data;

@Data
public class SimpleTeacherLessonDto {
    private String teacherUuid;

    private String classUuid;

    /**
     * roomUuid is an Integer, unlike the String teacher and class UUIDs.
     */
    private Integer roomUuid;

    private Date startTime;

    private Date endTime;

    private String courseName;

    private Long courseId;

    private Integer countStudent;

    private Integer totalClassStudent;

    private Integer totalScheduleStudent;

    private Integer classType;

    private Integer scheduleStatus;

    private Long coursewareId;

    private Long lessonId;
}
