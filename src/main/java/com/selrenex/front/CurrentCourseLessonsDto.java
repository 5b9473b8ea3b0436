/*
 * Lombok @Data holder carrying a course id and its course unit number.
 */
package com.selrenex.front;

import lombok.Data;

/**
 * @Description 客户端当前
 */
@Data
public class CurrentCourseLessonsDto {
    private Long courseId;

    private Integer courseUnit;
}
