/*
 * Lombok data holder for a game: its subject, success and failure counts, steps and translate
 * books.
 */
package com.selrenex.course.response;

import lombok.Data;

import java.util.List;

@Data
public class GameResponse {

    private Long id;
    private String subject;
    private Integer successTimes;
    private Integer failedTimes;
    private List<GameStepResponse> stepList;
    private List<TranslateBookResponse> translateBookList;

}
