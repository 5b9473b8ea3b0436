/*
 * Holds a channel's id, name, level and description, with Lombok-generated accessors.
 */
package com.selrenex.operation.dto;

import lombok.Data;

@Data
public class ChannelRedisDto {

    private Integer id;

    private String name;

    private Integer level;

    private String description;

}
