/*
 * Lombok data holder for a courseware with its name and nested chapters.
 */
package com.selrenex.course.response;

import lombok.Data;

import java.util.List;

@Data
public class CoursewareResponse {

    private Long id;

    private String name;

    private List<ChapterResponse> chapterList;

}
