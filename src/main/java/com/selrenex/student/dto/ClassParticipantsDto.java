/*
 * Holds a participant's type code and uuid; Lombok @Data generates the accessors.
 */
package com.selrenex.student.dto;

import lombok.Data;

@Data
public class ClassParticipantsDto {

    private Integer type;

    private String participantsUuid;
}
