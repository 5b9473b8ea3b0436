/*
 * Holds a picture-guessing game's data for a response, including its prompt, audio, animations and
 * answer options.
 */
package com.selrenex.course.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 看图猜词 游戏
 */
@Data
public class PictureGuessGameRespDto implements Serializable {

    private Long id;

    private String gameName;

    String questionJson;

    String questionMp3;
    //成功播放动画
    Integer playSuccessAnimation;
    //引导动画
    String guideAnimation;

    /**
     * Nested lists group the options; each option also carries its own step number.
     */
    List<List<PictureGuessGameOptionRespDto>> pictureGuessGameStepList;
}
