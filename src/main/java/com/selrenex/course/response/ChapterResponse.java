/*
 * Lombok data holder for one chapter, with nested tip and section lists.
 */
package com.selrenex.course.response;

import lombok.Data;

import java.util.List;

@Data
public class ChapterResponse {

    private Long id;

    private Long coursewareId;

    private String name;

    private Long finishTime;

    private List<TipResponse> tipList;

    List<SectionResponse> sectionList;

}
