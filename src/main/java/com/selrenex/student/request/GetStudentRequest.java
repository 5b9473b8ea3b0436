/*
 * Holds a single student UUID string, with accessors generated by Lombok.
 */
package com.selrenex.student.request;

import lombok.Data;

@Data
public class GetStudentRequest {
    private String studentUuid;
}
