/*
 * Holds one student's attendance entry for a lesson, with the per-lesson cost as a BigDecimal;
 * Lombok generates only getters and setters, so equals and hashCode stay those of Object.
 */
package com.selrenex.student.dto;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReduceLessonNumStudentDto {
    /**
     * 学生uuid
     */
    private String studentUuid;

    /**
     * 课次状态
     */
    private Integer attendanceStatus;

    /**
     * 课次类型
     */
    private Integer lessonType;

    /**
     * 出勤记录ID
     */
    private Long id;

    /**
     * 每次课消耗的课耗
     */
    private BigDecimal lessonNumUnitPrice;

    /**
     * 总校uuid
     */
    private String headMasterUuid;

    /**
     * 账户uuid
     */
    private String accountUuid;

    @Override
    public String toString() {
        // Lists all seven fields and wraps the three string fields in single quotes; a null field
        // prints as the text null.
        return "ReduceLessonNumStudentDto{studentUuid='" + studentUuid + "', attendanceStatus=" + attendanceStatus
                + ", lessonType=" + lessonType + ", id=" + id + ", lessonNumUnitPrice=" + lessonNumUnitPrice
                + ", headMasterUuid='" + headMasterUuid + "', accountUuid='" + accountUuid + "'}";
    }
}
