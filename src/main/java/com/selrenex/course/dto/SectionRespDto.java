/*
 * Serializable response DTO for a chapter section, with Lombok-generated accessors and nested
 * lists of page and tip DTOs.
 */
package com.selrenex.course.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SectionRespDto implements Serializable {

    private Long id;

    private Long chapterId;

    private Integer sort;

    private String description;

    private Integer finishTime;

    private List<PageRespDto> pageList;

    private List<TipRespDto> tipList;
}
