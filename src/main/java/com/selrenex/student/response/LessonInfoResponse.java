/*
 * Lesson data holder whose accessors, equals, hashCode and toString come from Lombok @Data.
 */
package com.selrenex.student.response;

import java.util.Date;

import lombok.Data;

/**
 * 课程信息
 */
@Data
public class LessonInfoResponse {

    private Long id;

    private String levelName;

    private String lessonName;

    private String lessonSubject;

    private Integer status;

    private Date lessonTime;
}
