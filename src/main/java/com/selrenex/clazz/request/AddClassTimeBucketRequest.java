package com.selrenex.clazz.request;

import lombok.Data;

/**
 * 新增班级上课时间包
 */
@Data
public class AddClassTimeBucketRequest {
    //周几
    private Integer week;
    //开始上课时间
    private Integer startTime;
    //下课时间
    private Integer endTime;
    //标记
    private Long id;
}
