/*
 * Paging query with course ID; unset int fields default to 0, courseId to null.
 */
package com.selrenex.course.request;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class GetCourseLessonReqDto {
    int pageNo;
    int pageSize;
    Long courseId;
}
