package com.selrenex.student.dto;

import java.util.Date;

import lombok.Data;

/**
 * @Description: 课程记录相关
 */
@Data
public class LessonRecordDto {

    // 课程数量类型
    private Integer lessonNumType;

    // 课时数量
    private Integer lessonNum;

    // 课程编号
    private Long lessonId;

    // 课程名
    private String lessonName;

    // 创建时间
    private Date createTime;

    //活动编号
    private Long activityId;

    //活动名称
    private String activityName;

    /**
     * All fields are boxed types, so each reads as null, never 0, until set.
     */
    private Integer symbol;

}
