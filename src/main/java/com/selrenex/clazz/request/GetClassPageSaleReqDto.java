/*
 * Carries the filters for a paged class query on top of the inherited paging fields. The two
 * open-day getters turn a bare date into a whole-day bound by appending a start or end time, while
 * the setters store the raw value.
 */
package com.selrenex.clazz.request;

import com.selrenex.PageRequest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GetClassPageSaleReqDto extends PageRequest {

    /**
     * 班级类型
     */
    Integer classType;
    /**
     * 教师id
     */
    String teacherUuid;
    /**
     * 开班开始时间
     */
    String classStartTime;
    /**
     * 开班结束时间
     */
    String classEndTime;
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

    /**
     * 班级状态
     */
    Integer classStatus;

    /**
     * 班级学生数量
     */
    Integer studentCount;

    /**
     * 课程Id
     */
    Long courseId;

    /**
     * Joins date and time with one space, so "D" and "23:59:59" give "D 23:59:59".
     */
    public static String completionStrDate(String date,String time){
        return String.format("%s %s",date,time);
    }

    /**
     * 有值时补全为当天 23:59:59
     */
    public String getClassEndTime() {
        // Null or empty stays as is, so an unset filter never becomes a lone time.
        if(classEndTime != null && !classEndTime.isEmpty()) {
            return completionStrDate(this.classEndTime,"23:59:59");
        }
        return this.classEndTime;
    }

    /**
     * 有值时补全为当天 00:00:00
     */
    public String getClassStartTime() {
        // Midnight start, so the range includes the whole first day.
        if(classStartTime != null && !classStartTime.isEmpty()){
            return completionStrDate(this.classStartTime,"00:00:00");
        }
        return this.classStartTime;
    }
}
