/*
 * Homepage data for a dubbing homework task, with defaults for the works limit, correction status,
 * star count and star read status.
 */
package com.selrenex.clazz.dto;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MovieHomePageDto {

    /**
     * 配音作业任务id
     */
    @JSONField(serialize = false)
    private Long id;

    /**
     * 上节课的回顾素材，音频或视频
     */
    private String reviewMaterialUrl;

    /**
     * 点评音频播放状态
     */
    private Integer commentAudioReadStatus;

    /**
     * 是否已达到允许提交的最大作品数量
     */
    private boolean isWorksFull = false;

    /**
     * 最大提交次数
     */
    private Integer maxWorksNum = 0;

    /**
     * 批改状态
     */
    private Integer correctionStatus = 2;

    /**
     * 学生能量树星星数量
     */
    private Integer starNum = 0;

    /**
     * 能量星播放状态
     */
    private Integer starReadStatus = 1;

}
