/*
 * Holds the string values for a routine's display resources: main and lower-left backgrounds,
 * letter image, video, animation, pen-stroke image and point image.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for all seven fields.
 */
@Data
public class RoutineConfig {

    /**
     * 背景图
     */
    private String backgroundImage;

    /**
     * 左下角背景图
     */
    private String leftBackgroundImage;

    /**
     * 字母图片
     */
    private String letterImage;

    /**
     * 视频
     */
    private String video;

    /**
     * 动图
     */
    private String cartoon;

    /**
     * 笔迹图片
     */
    private String writePen;

    /**
     * 点图片
     */
    private String pointImage;
}
