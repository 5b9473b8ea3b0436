/*
 * Lombok data holder for one option of a game step and its question fields.
 */
package com.selrenex.course.response;

import lombok.Data;

@Data
public class GameStepOptionResponse {

    private Long id;
    private Integer number;
    private String content;
    /**
     * Lombok names this Integer's getter getIsRightAnswer; only a primitive boolean gets
     * isRightAnswer.
     */
    private Integer isRightAnswer;

    private String questionBg;
    private String questionJson;
    private String questionMp3;

}
