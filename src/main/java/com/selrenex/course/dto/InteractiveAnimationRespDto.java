/*
 * Response object for a drag game: its name, location, and picture, area and effect strings, with
 * Lombok accessors and equality.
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
public class InteractiveAnimationRespDto implements Serializable {

    private Long id;

    private String gameName;

    /**
     * Lacks private, yet class-level Lombok still generates its accessors.
     */
    String urlGesturePos;

    private Integer location;

    private String dragPicture;

    private String dragArea;

    private String dragEffect;
}
