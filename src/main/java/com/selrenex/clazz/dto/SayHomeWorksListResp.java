/*
 * Describes one entry in a list of homework works, returning its media URLs, correction and
 * comment-read status, and the lesson subject.
 */
package com.selrenex.clazz.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * Only getters and setters are generated, so equals and hashCode stay identity-based and toString
 * is Object's default.
 */
@Setter
@Getter
public class SayHomeWorksListResp {

    /**
     * Ids here are Long, unlike the Integer ids in the request DTOs.
     */
    private Long id;

    private Long homeworkId;

    private Long lessonId;

    /**
     * 动效任务地址
     */
    private String animationUrl;

    /**
     * 录音地址
     */
    private String audioUrl;

    /**
     * 封面地址
     */
    private String worksCoverUrl;

    /**
     * 矫正状态
     */
    private Integer correctionStatus;

    /**
     * 是否主课堂作业
     */
    private Integer isMainWorks;

    /**
     * 课程主题
     */
    private String lessonSubject;

    /**
     * 评论音频地址
     */
    private String commentAudioUrl;

    /**
     * 评论音频是否已读（0未读，1已读）
     */
    private Integer commentAudioReadStatus;

}
