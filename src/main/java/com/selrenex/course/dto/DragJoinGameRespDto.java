/*
 * Serializable response DTO for a drag game, holding the game's own fields and its drag options;
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.selrenex.course.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @desc   :拖动游戏
 */


@Data
public class DragJoinGameRespDto implements Serializable {
    private Long   id;//主键
   private String gameName;//游戏名称
    private String foregroundUrl;
    String questionJson;//游戏问题json
    String questionMp3;//问题音频
    Integer playSuccessAnimation;//播放成功动画
    String guideAnimation;//引导动画
    private List<DragJoinGameOptionRespDto> dragJoinGameOptionList;

}
