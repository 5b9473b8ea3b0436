/*
 * Holds one student UUID string, with getters and setters generated by Lombok.
 */
package com.selrenex.student.request;

import lombok.Data;

@Data
public class GetStudentScheduleRequest {
    private String studentUuid;
}
