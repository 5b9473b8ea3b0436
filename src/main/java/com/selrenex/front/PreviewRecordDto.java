/*
 * Carries a schedule id and a student UUID, with Lombok-generated accessors.
 */
package com.selrenex.front;

import lombok.Data;

@Data
public class PreviewRecordDto {

    private Integer scheduleId;
    private String studentUuid;
}
