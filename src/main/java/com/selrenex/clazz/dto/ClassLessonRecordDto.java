/*
 * Describes one student's record for a scheduled lesson of a class. It pairs class, schedule,
 * course and lesson identifiers with their names, lesson sort order and attendance status. Lombok
 * @Data generates accessors.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

import java.util.Date;

/**
 * <p>
 * 班级课程记录
 * </p>
 */
@Data
public class ClassLessonRecordDto {
    private Integer id;

    private Date joinTime;

    private String classUuid;

    private Integer scheduleId;

    private String studentUuid;

    private Long courseId;

    private Integer classType;

    private Long lessonId;

    private Date startTime;

    private String courseName;

    private String lessonName;

    private Integer lessonSort;

    private Integer attendStatus;
}
