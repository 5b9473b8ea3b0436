/*
 * Pairs a schedule ID with a student UUID; either may be null.
 */
package com.selrenex.clazz.request;

import lombok.Data;

@Data
public class InformalStudentRequest {
    /*
        课表ID
     */
    private Integer scheduleId;

    /**
     * 学生uuid
     */
    private String  studentUuid;
}
