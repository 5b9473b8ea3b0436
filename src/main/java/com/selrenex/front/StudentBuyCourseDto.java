/*
 * Holds one course's id, sort value, names and cover URL, with Lombok-generated accessors.
 */
package com.selrenex.front;

import lombok.Data;

@Data
public class StudentBuyCourseDto {

    private Long courseId;
    private Integer courseSort;
    private String courseName;
    private String courseShortName;
    private String courseCoverUrl;

}
