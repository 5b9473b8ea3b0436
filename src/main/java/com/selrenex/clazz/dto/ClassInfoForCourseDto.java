/*
 * Lombok @Data holder for one row of a class list tied to a course: dates, lesson total, teacher,
 * student count, status and time buckets.
 */
package com.selrenex.clazz.dto;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 班级列表Dto
 */
@Data
public class ClassInfoForCourseDto {
    private Long id;
    private String classUuid;
    private String courseName;
    private String classType;
    private Date startTime;
    private Date endTime;
    private Integer totalLesson;
    private String teacherName;
    private Integer studentCount;
    private String firstLesson;
    private Integer classStatus;
    List<TimeBucketInfo> timeBucketList;
}
