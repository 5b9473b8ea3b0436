package com.selrenex.clazz.bean;

import lombok.Data;

/**
 * 时间段
 **/
@Data
public class TimeBucketInfo {
    private Long id; // id
    /**
     * Times are Integers here, not Dates as in StudentClassScheduleInfo.
     */
    private Integer startTime; // 开始时间
    private Integer endTime; // 结束时间
    private Integer week; // 星期
    private String classUuid;
}
