/*
 * Pairs a course identifier with a list of Students entries; Lombok @Data generates accessors.
 */
package com.selrenex.student.dto;

import lombok.Data;

import java.util.List;

@Data
public class ValidateClassHourDto {
    private Long fitCourse;
    private List<Students> students;
}
