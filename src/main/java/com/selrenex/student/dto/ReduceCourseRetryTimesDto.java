/*
 * Groups the class, student and schedule details used when reducing a student's lesson count;
 * @Data generates the accessors.
 */
package com.selrenex.student.dto;

import java.util.Date;

import lombok.Data;

@Data
public class ReduceCourseRetryTimesDto {
    private String classUuid;
    private String studentUuid;
    private Date startTime;
    private Integer week;
    private String weekDay;
    private Integer lessonFrom;
    private Integer lessonNum;  /*课时减少次数*/
    private Integer lessonNumType;

    /**
     * These fields name the specific lesson, its teacher and its level.
     */
    private Long lessonId;
    private String teacherUuid;
    private String levelName;
}
