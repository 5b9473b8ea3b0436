/*
 * Lombok @Data generates accessors, equals, hashCode and toString for one class's details,
 * including its teacher, course, dates and time buckets.
 */
package com.selrenex.clazz.dto;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ClassDetailInfo {
    private Long id;
    private String name;
    private String classUuid;
    private String teacherName;
    private String courseName;
    private Date startTime;
    private Date endTime;
    List<TimeBucketInfo> timeBucketList;
}
