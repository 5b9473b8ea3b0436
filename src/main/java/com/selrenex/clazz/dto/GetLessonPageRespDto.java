/*
 * Holds one lesson's schedule, course, teacher and student-count values as a Lombok data object
 * with generated accessors, equals, hashCode and toString.
 */
package com.selrenex.clazz.dto;

import java.util.Date;

import lombok.Data;

@Data
public class GetLessonPageRespDto {
    Integer id;
    String classUuid;
    Long courseId;
    String courseName;
    Integer classType;
    Date startTime;
    Date endTime;
    String week;
    String teacherUuid;
    String teacherName;
    Long lessonId;
    String lessonSubject;
    Integer scheduleStatus;
    Integer isStop;
    Long coursewareId;
    private Date recordCreateTime;
    private Integer totalStudent;
    private Integer scheduleTotalStudent;
    private Integer classTotalStudent;
}
