package com.selrenex.clazz.dto;

import java.util.Date;

import lombok.Data;

/**
 * @Description: 在按学员查询时，教学安排dto
 **/
@Data
public class ScheduleInfoForSaleDto {

    /**
     * 课程名
     */
    private String courseName;

    /**
     * 课程类型
     */
    private Integer classType;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 星期
     */
    private Integer week;

    /**
     * 老师名字
     */
    private String teacherName;

    /**
     * 上课人数
     */
    private Integer countStudent;

    /**
     * 阶段名字
     */
    private String LessonName;

    /**
     * 排课状态
     */
    private Integer ScheduleStatus;

    /**
     * 课程是否已经停止
     */
    private Integer isStop;

}
