/*
 * Carries one answer option for a step of a picture-guessing game, with Lombok-generated
 * accessors, equals, hashCode and toString.
 */
package com.selrenex.course.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class PictureGuessGameOptionRespDto implements Serializable {

    private Long id;

    private Long gameId;

    private Integer step;

    private String animalPictureUrl;

    private String animalSketchUrl;
    //1 表示是正确选项
    private Integer isRightAnswer;
}
