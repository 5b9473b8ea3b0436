/*
 * Response object for a multi-step game: success and fail feedback assets and counts, location,
 * finish effect and the step list, with Lombok accessors and equality.
 */
package com.selrenex.course.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class MultiGameRespDto implements Serializable {


    private Long id;

    private String gameName;

    private Integer successTime;

    private Integer failTime;

    private String successFeedbackJson;

    private String successFeedbackMp3;

    private String failFeedbackJson;

    private String failFeedbackMp3;

    private Integer location;

    private String finishEffect;

    /**
     * Package-private, but class-level Lombok still generates its getter and setter.
     */
    List<MultiStepRespDto> multiOptionList;
}
