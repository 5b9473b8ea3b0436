/*
 * Holds one result row for a paid customer's formal lesson, with schedule, student, staff and
 * course details. Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.selrenex.sale.dto;

import java.util.Date;
import lombok.Data;

@Data
public class PaidCustomerFormalLessonRespDto {

    private Integer scheduleId;

    private String studentUuid;

    private String studentName;

    private String studentNickName;

    private String parentCommentName;

    private String headMasterId;

    private String headMasterName;

    private String salesUuid;

    private String salesName;

    private Date classDate;

    private Date startTime;

    private Date endTime;

    private Integer week;

    private String shortName;

    private String lessonSubject;

    private String teacherUuid;

    private String teacherName;

    private Integer scheduleStatus;

    /**
     * Defaults to 0, so a row whose attendance is never set reads 0 rather than null.
     */
    private Integer attendStatus =0;

    private Date recordCreateTime;

    private Integer isStop;

    private Integer classStatus;

    /**
     * Defaults to 1 instead of null when nothing sets it.
     */
    private Integer courseArrangeStatus = 1;

    private Long coursewareId;

    private Integer deleteStatus;

}
