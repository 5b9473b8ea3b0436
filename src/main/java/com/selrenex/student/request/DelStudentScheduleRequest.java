/*
 * Pairs a student UUID with a room UUID, with accessors and equality generated by Lombok @Data.
 */
package com.selrenex.student.request;

import lombok.Data;

@Data
public class DelStudentScheduleRequest {

    private String studentUuid;

    private String roomUuid;

}
