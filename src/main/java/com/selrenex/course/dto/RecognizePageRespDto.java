/*
 * Describes one page of a recognition course package by its type, linked media and game resources,
 * and can embed a single game.
 */
package com.selrenex.course.dto;

import com.selrenex.course.bean.PageType;
import lombok.Data;

/**
 * 识图 课程包 页
 */
@Data
public class RecognizePageRespDto {

    private Long id;

    private Long recognizeId;

    private PageType pageType;
    //游戏的类型
    private String pageClass;

    /**
     * Because of the capitalized field name, Lombok generates getGameId and setGameId, as it would
     * for a lowercase name.
     */
    private Long GameId;

    private String urlVideo;
    //课程图片url  闯关过程动图url
    private String urlPicture;
    //exml文件的class
    private String urlExmlClass;
    //遥控器游戏对应的静态网页
    private String urlGame;

    private SingleGameRespDto singleGame;
}
