package com.selrenex.course.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc   :点击游戏Dto
 */
@Data
public class ClickJoinGameRespDto implements Serializable {
    Long id;//主键
    private String gameName;//游戏名称
    Integer clickNum;//点击次数
    String successJson;//成功配置项json
    String questionJson;//游戏问题json
    String questionMp3;//问题音频

    String backgroundUrl;//游戏背景(图片地址)

    String foregroundUrl;//游戏前景(图片地址)

    Integer playSuccessAnimation;//播放成功动画

    String guideAnimation;//引导动画

    String optionUrl;//选项地址
}
