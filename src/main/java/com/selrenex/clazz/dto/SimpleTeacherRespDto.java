/*
 * Holds a teacher's identifier, name and nickname; Lombok @Data generates accessors and equality.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class SimpleTeacherRespDto {
    private String teacherUuid;

    private String teacherName;

    private String teacherNickname;
}
