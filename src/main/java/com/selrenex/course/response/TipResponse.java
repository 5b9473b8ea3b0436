/*
 * Lombok @Data response carrying a tip's title and text with its chapter, section and page ids.
 */
package com.selrenex.course.response;

import lombok.Data;

@Data
public class TipResponse {
    private Long id;

    private Long chapterId;

    private Long sectionId;

    private Long PageId;

    private String title;

    private String tips;
}
