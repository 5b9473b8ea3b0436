/*
 * Holds the student UUID, schedule ID and lesson record ID, with Lombok-generated accessors.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class FlippedClassroomStartPlayDto {
    /**
     *  学员UUID
     */
    private String studentUuid;
    /**
     *  排课ID
     */
    private Integer scheduleId;
    /**
     *  上课记录ID
     */
    private Long lessonId;
}
