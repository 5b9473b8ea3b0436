package com.selrenex.clazz.dto;

import com.selrenex.general.ExcelColumn;
import lombok.Data;

import java.util.Date;

/**
 * 试听课DTO
 */
@Data
public class AuditLessonRespDto {

    /**
     * 学生UUID
     */
    @ExcelColumn(col = 3, value = "\u5b66\u5458UID")
    private String studentUuid;

    /**
     * 学生姓名
     */
    @ExcelColumn(col = 1, value = "\u5b66\u751f\u540d\u79f0")
    private String studentName;

    /**
     * 手机号
     */
    @ExcelColumn(col = 2, value = "\u624b\u673a\u53f7")
    private String phoneNumber;

    /**
     * 课表ID
     */
    private Long id;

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
     * 课程ID
     */
    private Long courseId;

    /**
     * 课次ID
     */
    private Long lessonId;

    /**
     * 课程名称
     */
    @ExcelColumn(col = 7, value = "\u8bd5\u542c\u8bfe\u7a0b")
    private String courseName;

    /**
     * 授课老师UID
     */
    private String teacherUuid;

    /**
     * 授课老师姓名
     */
    @ExcelColumn(col = 8, value = "\u6388\u8bfe\u8001\u5e08")
    private String teacherName;

    /**
     * 排课状态
     */
    private Integer scheduleStatus;

    /**
     * 出勤状态
     */
    private Integer attendStatus = 0;

    /**
     * 是否停课
     */
    private Integer isStop;

    /**
     * 是否被取消
     */
    private Integer isCancel;

    /**
     * 销售uuid
     */
    private String saleUuid;

    /**
     * 课程顾问
     */
    @ExcelColumn(col = 14, value = "\u8bfe\u7a0b\u987e\u95ee")
    private String saleName;

    /**
     * 排课ID
     */
    private Integer scheduleId;

    /**
     * 学生类型
     */
    private Integer studentType;

    /**
     * 试听结果
     */
    private Integer auditResult;

    /**
     * 创建时间
     */
    private Date recordCreateTime;

    /**
     * 课件ID
     */
    private Long coursewareId;

    /**
     * 课次标签
     */
    private Long lessonTagId;

    /**
     * 渠道
     */
    private Integer channel;

    /**
     * 日期
     */
    @ExcelColumn(col = 4, value = "\u65e5\u671f")
    private String exportLessonDate;

    /**
     * 星期
     */
    @ExcelColumn(col = 5, value = "\u661f\u671f")
    private String exportWeek;

    /**
     * 上课时间
     */
    @ExcelColumn(col = 6, value = "\u4e0a\u8bfe\u65f6\u95f4")
    private String exportLessonStartTime;

    /**
     * 课程状态
     */
    @ExcelColumn(col = 9, value = "\u8bfe\u7a0b\u72b6\u6001")
    private String exportScheduleStatus;

    /**
     * 出勤状态
     */
    @ExcelColumn(col = 10, value = "\u51fa\u52e4\u72b6\u6001")
    private String exportAttendStatus;

    /**
     * 排课状态
     */
    @ExcelColumn(col = 11, value = "\u6392\u8bfe\u72b6\u6001")
    private String exportIsStop;

    /**
     * 试听结果
     */
    @ExcelColumn(col = 12, value = "\u8bd5\u542c\u7ed3\u679c")
    private String exportAuditResult;

    /**
     * 来源渠道
     */
    @ExcelColumn(col = 13, value = "\u6765\u6e90\u6e20\u9053")
    private String exportChannel;
}
