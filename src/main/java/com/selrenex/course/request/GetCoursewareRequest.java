/*
 * Lombok @Data wrapper carrying one courseware ID as a Long, which may be null.
 */
package com.selrenex.course.request;

import lombok.Data;

@Data
public class GetCoursewareRequest {
    private Long id;
}
