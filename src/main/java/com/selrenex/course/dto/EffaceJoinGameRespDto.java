package com.selrenex.course.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 插图游戏
 */
@Data
public class EffaceJoinGameRespDto implements Serializable {

    /**
     * 游戏Id
     */
    Long id;

    /**
     * 游戏名称
     */
    private String gameName;

    /**
     * 题干音频文件
     */
    String questionMp3;

    /**
     * 题干文本
     */
    String questionJson;

    /**
     * 图片背景图片url
     */
    String backgroundUrl;

    /**
     * 绘画板背景图片url
     */
    String pictureBackgroundUrl;

    /**
     * 图片前景图片url
     */
    String pictureForegroundUrl;

    /**
     * 绘画板长度
     */
    Integer pictureLength;

    /**
     * 绘画板宽度
     */
    Integer pictureWidth;

    /**
     * 游戏完成后动画 0 无动画 1 小怪物跳动 2 小怪物转圈 3 地球转圈
     */
    Integer playSuccessAnimation;

    /**
     * 新手引导动画 进度条索引：视频文件名；0:跳动 1:转圈
     */
    String guideAnimation;

}
