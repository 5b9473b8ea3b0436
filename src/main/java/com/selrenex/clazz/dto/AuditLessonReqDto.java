/*
 * Lombok getter/setter holder of lesson audit filters: date range, status codes, participant UUIDs
 * and paging.
 */
package com.selrenex.clazz.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AuditLessonReqDto {
    /**
     * Returned exactly as set, with no time of day appended.
     */
    String endTime;
    String startTime;
    Integer attendStatus;
    Integer auditResult;
    String courseConsultantUuid;
    Long courseId;
    Integer isCancel;
    Integer lessonStatus;
    Integer pageNo;
    Integer pageSize;
    String studentUuid;
    String teacherUuid;
    List<String> studentUuidList;
}
