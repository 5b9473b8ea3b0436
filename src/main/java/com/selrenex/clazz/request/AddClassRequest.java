/*
 * Carries the data for creating a class: name, teacher, course, class type, first and total lesson
 * numbers, start and close dates, and a list of weekly time slots. Lombok's @Data generates the
 * accessors, equals and hashCode.
 */
package com.selrenex.clazz.request;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 新增班级
 */
@Data
public class AddClassRequest {
    //班级名字
    private String name;
    //老师标识
    private String teacherUuid;
    //老师名字
    private String teacherName;
    //课程表标识
    private Long courseId;
    //课程名
    private String courseName;
    //班级类型
    private Integer classType;
    //首课
    private Integer firstLesson;
    //总课次
    private Integer totalLesson;
    //开课时间
    private Date startTime;
    //封班时间
    private Date closeTime;
    //上课周次时间包
    private List<AddClassTimeBucketRequest> timeBucketList;

    /**
     * Lombok skips generating toString because this hand-written one exists.
     */
    @Override
    public String toString() {
        // Null fields print as null; the time-slot list prints through each element's
        // Lombok-generated toString.
        return "AddClassRequest{name='" + name + "', teacherUuid='" + teacherUuid + "', teacherName='" + teacherName
                + "', courseId=" + courseId + ", courseName='" + courseName + "', classType=" + classType
                + ", firstLesson=" + firstLesson + ", totalLesson=" + totalLesson + ", startTime=" + startTime
                + ", closeTime=" + closeTime + ", timeBucketList=" + timeBucketList + "}";
    }
}
