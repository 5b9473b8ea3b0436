/*
 * Pairs one works id with a student uuid; Lombok generates the accessors.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class HomeWorksDto {
    private Long worksId;
    private String studentUuid;
}
