/*
 * One step's question assets (background, JSON, MP3) with its own id and a gameId; Lombok
 * generates accessors, toString and equality.
 */
package com.selrenex.course.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class MultiStepRespDto implements Serializable {


    private Long id;

    private Long gameId;

    private String questionBg;

    private String questionJson;

    private String questionMp3;


}
