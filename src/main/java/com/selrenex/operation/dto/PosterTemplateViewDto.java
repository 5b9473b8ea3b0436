/*
 * Links a poster id to a referrer id and a landing page id.
 */
package com.selrenex.operation.dto;

import lombok.Data;

@Data
public class PosterTemplateViewDto {
    private Long posterId;
    private String recommendManId;
    private Long landingPageId;
}
