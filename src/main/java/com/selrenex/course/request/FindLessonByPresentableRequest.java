/*
 * Lombok @Data request object holding a single Integer status, which stays null when unset.
 */
package com.selrenex.course.request;

import lombok.Data;

@Data
public class FindLessonByPresentableRequest {
    private Integer status;
}
