/*
 * Holds a start and end Date pair, with Lombok-generated getters and setters.
 */
package com.selrenex.student.request;

import java.util.Date;

import lombok.Data;

@Data
public class GetLessonMessageRequest {
    private Date startTime;
    private Date endTime;
}
