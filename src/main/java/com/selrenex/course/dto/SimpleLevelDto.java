/*
 * Lightweight level DTO carrying id, names, sort order and cover URL, with Lombok-generated
 * accessors.
 */
package com.selrenex.course.dto;

import lombok.Data;

/**
 * 这是一个简单等级dto ，只封装id和name等简单的
 */
@Data
public class SimpleLevelDto {

    Long id;

    private String name;

    private String shortName;

    private Integer sort;

    private String coverUrl;
}
