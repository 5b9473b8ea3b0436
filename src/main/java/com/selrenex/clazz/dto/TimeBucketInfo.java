/*
 * Describes a time slot by id, integer start and end times, and week.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class TimeBucketInfo {

    private Long id;
    private Integer startTime;
    private Integer endTime;
    private Integer week;
}
