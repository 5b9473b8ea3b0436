package com.selrenex.clazz.bean;

import java.util.Date;

import lombok.Data;

/**
 * 课程
 **/
@Data
public class StudentClassScheduleInfo {
    private String studentUuid;   // 学员uuid
    private Integer scheduleId;  // 排课id
    private Date startTime;         // 上课时间
    private Date endTime;         // 下课时间
    private String classUuid;           // 班级ID
    private String className;        // 班级名称
    private Long courseId;
    private Long lessonId;
    private String lessonName;      // 课程名称
    private String teacherUuid;           // 老师Uuid
    private String teacherName;    // 老师姓名
    /**
     * Boxed Integers stay null when unset; unboxing them then throws.
     */
    private Integer scheduleStatus; // 备课状态
    private Integer isStop; // 暂停状态
    private String studentName;    // 学生姓名
    private String phoneNumber;    // 学生手机号
    private Integer week;    // 星期
    private Integer attendStatus; // 出席状态
    private Integer countStudent; // 该排课关联学生数量
    private Long  coursewareId;   // 课件ID
}
