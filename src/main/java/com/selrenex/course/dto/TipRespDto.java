/*
 * Serializable tip response linking a title and tip text to section and page ids.
 */
package com.selrenex.course.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TipRespDto implements Serializable {
    private Long id;

    private Long sectionId;

    /**
     * Lombok still generates getPageId and setPageId for this capitalised name.
     */
    private Long PageId;

    private String title;

    private String tips;

}
