/*
 * Lombok @Data generates accessors, equals, hashCode and toString for a section's pages, type and
 * game data.
 */
package com.selrenex.course.response;

import com.selrenex.course.bean.SectionType;
import lombok.Data;

import java.util.List;

/**
 * 信息返回
 */
@Data
public class SectionResponse {
    private Long id;
    private List<PageResponse> pageList;
    private SectionType sectionType;
    GameResponse gameInfo;

}
