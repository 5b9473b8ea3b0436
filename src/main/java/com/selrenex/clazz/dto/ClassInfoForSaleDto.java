/*
 * Holds one class in the on-sale class list: course, teacher, start and end dates, lesson and
 * student counts, status and time buckets. Lombok @Data generates its accessors.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 在售班级列表
 */
@Data
public class ClassInfoForSaleDto {
    private Long id;

    private String classUuid;

    private String courseName;

    private Integer classType;

    private Date startTime;

    private Date endTime;

    private Integer totalLesson;

    private String teacherName;

    private Integer studentCount;

    /**
     * Kept as a number here, while the teacher view stores firstLesson as text.
     */
    private Integer firstLesson;

    private Integer classStatus;


    /********时间*********/
    List<TimeBucketInfo> timeBucketList;
}
