/*
 * Paging and filter criteria for listing audit lessons: student name, teacher, level, time window,
 * class size and student uuids.
 */
package com.selrenex.sale.request;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class GetClassAuditLessonListRequest {

    /** 分页参数*/
    Integer pageNo;
    /** 分页参数*/
    Integer pageSize;

    /** 学员名称*/
    String studentName;
    /** 老师uuid*/
    String teachUuid;
    /** 等级 */
    Long levelId;
    /** 课程开始时间*/
    Date startTime;
    /** 课程结束时间 */
    Date endTime;
    /** 上课人数*/
    Integer studentCount;
    /** 学员uuid集合*/
    private List<String> studentUuidList;

}
