/*
 * Holds one lesson row's course, time, teacher and student count; Lombok @Data adds accessors.
 */
package com.selrenex.clazz.dto;

import java.util.Date;

import lombok.Data;

@Data
public class SimpleAuditLessonPageRespDto {

    /**
     * These fields have no access modifier, so they are package-private.
     */
    Integer id;

    Long lessonId;

    String courseName;

    String lessonSubject;

    Date startTime;

    Date endTime;

    String week;

    String teacherUuid;

    String teacherName;

    Integer countStudent;
}
