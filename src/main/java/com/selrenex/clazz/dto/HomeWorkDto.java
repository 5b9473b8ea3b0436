/*
 * Holds one homework entry's values, with accessors and toString generated by Lombok.
 */
package com.selrenex.clazz.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class HomeWorkDto {
    private Long homeworkId;
    private String lessonSubject;
    private String coverUrl;
    private Integer starNum;
    /**
     * Defaults to 0 rather than null.
     */
    private Integer isActive = 0;
    private Integer correctionStatus;
    private Integer commentAudioReadStatus;
}
