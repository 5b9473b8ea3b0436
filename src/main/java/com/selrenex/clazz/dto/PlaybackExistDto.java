package com.selrenex.clazz.dto;

import lombok.Data;

/**
 * Represents an object that indicates whether something exist or not,value of true represents exist and false otherwise
 */
@Data
public class PlaybackExistDto {
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean exist;
}
