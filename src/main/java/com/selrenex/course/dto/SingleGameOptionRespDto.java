/*
 * Serializable response DTO for a single game option, holding its content, an Integer correctness
 * flag, and right-answer JSON and audio; Lombok generates the accessors.
 */
package com.selrenex.course.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SingleGameOptionRespDto implements Serializable {

    private Long id;

    private Long gameId;

    private Long step;

    private String content;

    /**
     * 是否正确
     */
    private Integer isRightAnswer;

    /**
     * 正确答案，一般是json的格式
     */
    private String answerRightJson;

    /**
     * 答案对应的音频mp3
     */
    private String answerRightMp3;
}
