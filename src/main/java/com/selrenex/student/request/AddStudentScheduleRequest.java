/*
 * Groups a course id with room and student UUID strings for a schedule request.
 */
package com.selrenex.student.request;

public class AddStudentScheduleRequest {

    private Long courseId;

    private String roomUuid;

    private String studentUuid;


}
