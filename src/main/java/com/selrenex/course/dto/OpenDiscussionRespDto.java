/*
 * Carries an open-discussion page's data: game name, question background, JSON and audio, plus
 * teacher-feedback JSON and audio; Lombok generates its accessors.
 */
package com.selrenex.course.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OpenDiscussionRespDto implements Serializable {
    private Long id;
    private String gameName; //间谍游戏名称
    /**
     * 开放式问题
     */
    private String questionBg; //错题和独立间谍的背景图
    /**
     * Question content is kept as raw JSON text, and nothing in this class parses it.
     */
    private String questionJson;
    private String questionMp3;

    /**
     * 开放式讨论的教师反馈和问答题和看说的教师反馈
     */
    private String iceFeedbackJson;
    private String iceFeedbackMp3;
}
