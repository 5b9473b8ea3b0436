/*
 * Lombok @Data wrapper carrying one lesson ID as a Long, which may be null.
 */
package com.selrenex.course.request;

import lombok.Data;

@Data
public class GetLessonRequest {
    private Long id;
}
