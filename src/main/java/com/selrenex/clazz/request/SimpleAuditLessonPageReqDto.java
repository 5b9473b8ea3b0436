/*
 * Paged lesson-search filter whose date getters turn bare dates into whole-day bounds. isStop and
 * lessonStatus default to 0 and classType to 2. The hand-written startTime and endTime getters
 * replace Lombok's, so callers read a time-suffixed string while the stored field keeps what was
 * set.
 */
package com.selrenex.clazz.request;

import com.selrenex.PageRequest;

import lombok.Getter;
import lombok.Setter;

/**
 * 课次搜索对象
 */
@Getter
@Setter
public class SimpleAuditLessonPageReqDto extends PageRequest {
    /**
     * 是否停课
     */
    private Integer isStop = 0;

    /**
     * 课次状态 0 未审核， 2审核通过，3审核失败
     */
    private Integer lessonStatus = 0;

    /**
     * 教师uuid
     */
    private String teacherUuid;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     *  结束时间
     */
    private String endTime;

    /**
     *  小班人数
     */
    private Integer studentCount;

    /**
     * 时间段
     */
    private String timeSlot;

    /**
     * 排课类型 1直播 2录播
     */
    private Integer classType = 2;

    /**
     * Joins with one space, e.g. date "D" and time "00:00:00" give "D 00:00:00"; a null argument
     * becomes the text "null".
     */
    public static String completionStrDate(String date,String time){
       return  String.format("%s %s" , date , time);
    }

    /**
     * Null or empty passes through unchanged; otherwise the day's first second is appended.
     */
    public String getStartTime() {
        if (this.startTime != null && !this.startTime.isEmpty()){
            return completionStrDate(this.startTime,"00:00:00");
        }
        return this.startTime;
    }

    /**
     * Appends the day's last second so the whole end day is included.
     */
    public String getEndTime() {
        if (this.endTime != null && !this.endTime.isEmpty()){
            return completionStrDate(this.endTime,"23:59:59");
        }
        return this.endTime;

    }

}
