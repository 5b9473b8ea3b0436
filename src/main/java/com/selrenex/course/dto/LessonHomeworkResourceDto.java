/*
 * Pairs an id with a recording URL; unlike its sibling response objects it does not implement
 * Serializable.
 */
package com.selrenex.course.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class LessonHomeworkResourceDto {
    /**
     * id
     */
    private Long id;

    /**
     * 录音地址url
     */
    private String homeworkSayUrl;
}
