/*
 * Holds one make-up lesson record (student, class, lesson, level name and start time) as a Lombok
 * @Data bean; the added @ToString repeats what @Data already generates.
 */
package com.selrenex.student.dto;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ReturnCourseRetryTimesDto {
    /**
     * 补课记录ID
     */
    private Long id;

    /**
     * 补课班级
     */
    private String classUuid;

    /**
     * 补课学生
     */
    private String studentUuid;

    /**
     * 补课课次
     */
    private Long lessonId;

    /**
     * 课次级别
     */
    private String levelName;

    /**
     * 上课时间
     */
    private Date startTime;

}
