/*
 * Response object for one submitted homework work: its media links, whether it is the main work,
 * and its correction and comment-audio status; Lombok's @Data generates the accessors.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class SayHomeWorksRespDto {

    private Long worksId;

    private Long homeworkId;

    // 背景图
    private String worksCoverUrl;

    // 动画
    private String animationUrl;

    // 音频
    private String audioUrl;

    // 该作品是否是已提交作品中的主要作品
    private Integer isMainWorks;

    // 该作品作业批阅状态
    private Integer correctionStatus;

    // 点评音频
    private String commentAudioUrl;

    // 点评音频阅读状态
    private Integer commentAudioReadStatus;

}
