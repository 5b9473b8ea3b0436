/*
 * Holds one row of an audit lesson page, with Lombok-generated accessors.
 */
package com.selrenex.clazz.dto;

import java.util.Date;
import lombok.Data;

@Data
public class GetAuditLessonPageRespDto {
    Integer id;

    Long courseId;

    String courseName;

    Integer classType;

    Date startTime;
    Date endTime;

    String week;

    String teacherUuid;

    String teacherName;

    Integer countStudent;


    Long lessonId;

    String lessonSubject;

    Integer lessonStatus;

    Integer isStop;
}
