/*
 * Room lookup response holding room times, status, and linked teacher, course and courseware ids;
 * Lombok @Data generates its accessors.
 */
package com.selrenex.student.response;

import java.util.Date;

import lombok.Data;

@Data
public class FindRoomResponse {

    /**
     * Lombok derives getRoomUuid and setRoomUuid from this capitalized name.
     */
    private String RoomUuid;

    private Date startTime;

    private Date endTime;

    private Date expireTime;

    private Integer status;

    private String operatorUuid;

    private String teacherUuid;

    private String teacherName;

    private Long courseId;

    private String courseName;

    private Long coursewareId;

}
