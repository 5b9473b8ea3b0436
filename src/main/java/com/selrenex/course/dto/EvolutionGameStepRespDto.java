package com.selrenex.course.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 演变游戏_步骤基本信息
 */
@Data
public class EvolutionGameStepRespDto implements Serializable {

    /**
     * id主键
     */
    private Long id;

    /**
     * 演变游戏id
     */
    private Long gameId;

    /** 点击次数 */
    private Integer clickNum;

    /**
     * 演变前动物图片
     */
    private String beforeAnimalPictureUrl;

    /**
     * 演变后动物图片
     */
    private String AfterAnimalPictureUrl;

    /**
     * 演变后需要添加的跳动动画
     */
    private String jumpAnimal;

    /**
     * 按钮图片URL
     */
    private String buttonPictureUrl;

    /**
     * 第几步骤
     */
    private Integer step;

    /**
     * 演变前背景url
     */
    private String beforeBackgroundUrl;
    /**
     * 演变后背景url
     */
    private String afterBackgroundUrl;
    /**
     * 演变前前景url
     */
    private String beforeForegroundUrl;
    /**
     * 演变后前景url
     */
    private String afterForegroundUrl;

}
