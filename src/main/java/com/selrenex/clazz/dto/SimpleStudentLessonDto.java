/*
 * Holds a student lesson's times, id and integer status flags; Lombok @Data adds accessors.
 */
package com.selrenex.clazz.dto;

import java.util.Date;

import lombok.Data;

@Data
public class SimpleStudentLessonDto {

    private Integer firstLesson;

    private Date startTime;

    private Date endTime;

    private Integer id;

    private Integer lessonStatus;
}
