/*
 * Holds a class as shown to a teacher, with start and close dates and class type and first lesson
 * as text. Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class ClassInfoForTeacherDto {
    private Long id;

    private String classUuid;

    private String courseName;

    private String classType;

    private Date classStartTime;

    private Date classCloseTime;

    private Integer totalLesson;

    private String teacherName;

    private Integer studentCount;

    private String firstLesson;

    private Integer classStatus;

    /********时间*********/
    List<TimeBucketInfo> timeBucketList;
}
