/*
 * Pairs a schedule id with a student uuid; Lombok's @Data generates the accessors and equality.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class ScheduleIdsDto {

    private Integer scheduleId;

    private String studentUuid;

}
