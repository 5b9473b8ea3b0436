/*
 * Wraps one Long fitCourse value; Lombok @Data supplies its getter and setter.
 */
package com.selrenex.pay.dto;

import lombok.Data;

@Data
public class StudentFitCourseDto {
    private Long fitCourse;
}
