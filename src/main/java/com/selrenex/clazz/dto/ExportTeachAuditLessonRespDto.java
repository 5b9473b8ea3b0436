package com.selrenex.clazz.dto;

import com.selrenex.general.ExcelColumn;
import lombok.Data;

/**
 * 导出排课表
 */
@Data
public class ExportTeachAuditLessonRespDto {

    /**
     * 学生名称
     */
    @ExcelColumn(value = "学生名称", col = 1)
    private String studentName;

    /**
     * 上课日期
     */
    @ExcelColumn(value = "上课日期", col = 2)
    private String startDateStr;

    /**
     * 上课时间
     */
    @ExcelColumn(value = "上课时间", col = 3)
    private String startTimeStr;

    /**
     * 星期
     */
    @ExcelColumn(value = "星期", col = 4)
    private Integer week;

    /**
     * 课程名称
     */
    @ExcelColumn(value = "课程名称", col = 5)
    private String courseName;

    /**
     * 上课内容
     */
    @ExcelColumn(value = "上课内容", col = 6)
    private String courseContent;

    /**
     * 上课老师
     */
    @ExcelColumn(value = "上课老师", col = 7)
    private String teacherName;

    /**
     * 班级类型
     */
    @ExcelColumn(value = "班级类型", col = 8)
    private String classType;

    /**
     * 出勤状态
     */
    @ExcelColumn(value = "出勤状态", col = 9)
    private String attendStatus;

    /**
     * 课时性质
     */
    @ExcelColumn(value = "课时性质", col = 10)
    private String lessonNumType;

    /**
     * 实销课时
     */
    @ExcelColumn(value = "实销课时", col = 11)
    private Integer lessonNum;

}
