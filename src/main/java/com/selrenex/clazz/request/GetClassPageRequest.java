package com.selrenex.clazz.request;

import java.util.Date;

import lombok.Data;

/**
 * 获取班级列表入参
 */
@Data
public class GetClassPageRequest {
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
     * 班级学生数量
     */
    Integer studentCount;
    /**
     * 班级状态
     */
    Integer classStatus;
    /**
     * 教师id
     */
    String teacherUuid;
    /**
     * 开班开始时间
     */
    Date classStartTime;
    /**
     * 开班结束时间
     */
    Date classEndTime;
    /**
     * 首次排课开始时间
     */
    Integer lessonStartTime;
    /**
     * 首次排课结束时间
     */
    Integer lessonEndTime;
    /**
     * 首次上课时间
     */
    Integer firstLesson;
    /**
     * 上课时间
     */
    Integer week;
}
