package com.selrenex.clazz.request;

import java.util.Date;

import lombok.Data;

/**
 * 获取上课记录列表入参
 */
@Data
public class GetClassSchedulePageRequest {
    /**
     * 页码
     */
    Integer pageNo;
    /**
     * 每页数量
     */
    Integer pageSize;
    /**
     * 班级uuid
     */
    String classUuid;
    /**
     * 班级等级id
     */
    Long levelId;
    /**
     * 班级类型
     */
    Integer classType;
    /**
     * 是否有加入班级时间晚于课次时间的学员
     */
    Integer haveJoinStudent;
    /**
     * 上课状态
     */
    Integer scheduleStatus;
    /**
     * 授课教师
     */
    String teacherName;
    /**
     * 上课开始时间
     */
    Date startTime;
    /**
     * 上课结束时间
     */
    Date endTime;
    /**
     * 首次上课时间
     */
    Integer firstLesson;
    /**
     * 开班开始时间
     */
    Integer classStartTime;
    /**
     * 开班结束时间
     */
    Integer classEndTime;
    /**
     * 上课时间
     */
    Integer week;
    /**
     * 班级状态
     */
    Integer classStatus;
}
