/*
 * Describes a poster template: its name, picture URL, and linked landing page id and URL.
 */
package com.selrenex.operation.dto;

import lombok.Data;

@Data
public class PosterTemplateDto {
    private Long id;
    private String posterName;
    private String posterPicUrl;
    private Long landingPageId;
    private String landingPageUrl;
}
