/*
 * Lombok @Data class-list row matching ClassInfoForCourseDto field for field, except the dates.
 */
package com.selrenex.clazz.dto;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 班级列表Dto
 */
@Data
public class ClassInfoForHeadMasterDto {
    private Long id;
    private String classUuid;
    private String courseName;
    private String classType;
    /**
     * Named classStartTime/classCloseTime rather than startTime/endTime, so the generated getters
     * and setters differ from the course DTO's.
     */
    private Date classStartTime;
    private Date classCloseTime;
    private Integer totalLesson;
    private String teacherName;
    private Integer studentCount;
    private String firstLesson;
    private Integer classStatus;
    List<TimeBucketInfo> timeBucketList;
}
