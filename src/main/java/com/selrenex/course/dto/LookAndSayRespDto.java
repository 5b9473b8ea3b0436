/*
 * Response object for a game: its name, location and three question asset strings (background,
 * JSON, MP3), with Lombok accessors, toString and equality.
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
public class LookAndSayRespDto implements Serializable {


    private Long id;

    private String gameName;

    private Integer location;

    private String questionBg;

    private String questionJson;

    private String questionMp3;

}
