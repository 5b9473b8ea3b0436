/*
 * Holds one schedule entry as seen by a teacher: timing, teacher, stage, class, courseware and
 * status, plus the uuids of its students. Lombok's @Data generates the accessors, equals/hashCode
 * and toString.
 */
package com.selrenex.clazz.dto;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ScheduleInfoForTeacherDto {

    // 排课id
    private Integer id;

    // 课次id
    private Long courseId;

    private String courseName;

    // 开始时间
    private Date startTime;

    // 结束时间
    private Date endTime;

    // 老师名
    private String teacherName;

    private String teacherUuid;

    // 上课人数
    private Integer countStudent;

    // 阶段id
    private Long lessonId;

    // 阶段名
    private String lessonName;

    // 教学安排状态
    private Integer scheduleStatus;

    // 排课是否已经停止
    private Integer isStop;

    // 班级uuid
    private String classUuid;

    // 班级类型
    private Integer classType;

    // 课件id
    private Long coursewareId;

    /**
     * Has no initial value, so it stays null until a setter fills it.
     */
    private List<String> studentUuidList;

}
