package com.selrenex.clazz.dto;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

/**
 * <p>
 * 描述, 课堂个人作品
 * </p>
 *
 */
@Data
@ToString
public class CurrentLessonHomeworkRespDto {
    /**
     * 作品Id
     */
    private Long homeworkId;

    /**
     * 星星数量
     */
    private Integer starNum = 0;

    /**
     * 批改状态
     */
    private Integer correctionStatus;

    /**
     * 批改是否超时
     */
    private Integer isTimeout;

    /**
     * 评论语音地址
     */
    private String commentAudioUrl;

    /**
     * 评论语音时长
     */
    private Integer commentAudioDuration = 0;

    /**
     * 作品封面地址
     */
    private String worksCoverUrl;

    /**
     * 教师Uuid
     */
    private String teacherUuid;

    /**
     * 教师昵称
     */
    private String teacherNickName;

    /**
     * 教师头像
     */
    private String teacherAvatar;

    /**
     * 动画地址
     */
    private String animationUrl;

    /**
     * 声音地址
     */
    private String audioUrl;

    /**
     * 超越百分比
     */
    private BigDecimal exceedingPercentage;

    /**
     * 评论语音读取状态
     */
    private Integer commentAudioReadStatus;

    /**
     * 课堂作品Id
     */
    private Long id;

}
