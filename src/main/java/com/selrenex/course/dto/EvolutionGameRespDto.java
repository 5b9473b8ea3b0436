package com.selrenex.course.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 演变游戏_游戏基本信息
 */
@Data
public class EvolutionGameRespDto implements Serializable {
    /**
     * id主键
     */
    private Long id;

    /**
     * 游戏名称
     */
    private String gameName;

    /**
     * 题干文本
     */
    String questionJson;

    /**
     * 题干音频文件
     */
    String questionMp3;

    /**
     * 游戏完成后动画 0 无动画 1 小怪物跳动 2 小怪物转圈 3 地球转圈
     */
    Integer playSuccessAnimation;

    /**
     * 新手引导动画 进度条索引：视频文件名；0:跳动 1:转圈
     */
    String guideAnimation;


    /**
     * 与该演变游戏关联的步骤对象集合
     */
    private List<EvolutionGameStepRespDto> evolutionGameStepList;

}
