/*
 * Lombok data holder for a numbered game step, with its rightNumber and option list.
 */
package com.selrenex.course.response;

import lombok.Data;

import java.util.List;

@Data
public class GameStepResponse {

    private Long id;
    private Long gameId;
    private Integer number;
    private Integer rightNumber;
    private List<GameStepOptionResponse> optionList;

}
