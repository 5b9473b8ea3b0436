/*
 * Mutable bean carrying one lesson's scheduling data: planned, actual and expiry times, course,
 * courseware, teacher, operator, classroom and a status that picks in-order or unrestricted
 * scheduling. Every field is a wrapper or reference type, so any may be null.
 */
package com.selrenex.clazz.request;

import java.util.Date;

import lombok.Data;

@Data
public class SetClassRequest {

    /**
     * 课次id
     */
    private String classUuid;

    /**
     * 课程id
     */
    private Long courseId;

    /**
     * 开始上课时间
     */
    private Date startTime;

    /**
     * 结束上课时间
     */
    private Date endTime;

    /**
     * 实际开始上课时间
     */
    private Date actStartTime;

    /**
     * 实际结束上课时间
     */
    private Date actEndTime;

    /**
     * 退班过期时间
     */
    private Date expireTime;

    /**
     * 排课状态 1 按顺序上课状态排，2 不按顺序上课排，排课不限制
     */
    private Integer status;

    /**
     * 操作人
     */
    private String operatorUuid;

    /**
     * 若为教研排课，则授课老师为该排课老师；若为其他角色，则为ocs授课老师；
     */
    private String teacherUuid;

    /**
     * 课件id
     */
    private Long coursewareId;

    /**
     *  教室
     */
    private String classroom;
}
