/*
 * Carries homework resource URLs for the animation, dubbing audio and works cover; Lombok
 * generates accessors and toString.
 */
package com.selrenex.clazz.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class HomeworkResourceRespDto {

    /**
     * 动画地址
     */
    private String animationUrl;

    /**
     * 配音地址
     */
    private String audioUrl;

    /**
     * 作品封面地址
     */
    private String worksCoverUrl;

}
