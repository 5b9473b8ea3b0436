/*
 * Holds a participant's id, name, nickname and avatar, with Lombok-generated accessors.
 */
package com.selrenex.student.dto;

import lombok.Data;

@Data
public class ClassParticipantsInfoDto {

    private String participantsId;
    private String name;
    private String nickName;
    private String avatar;

}
