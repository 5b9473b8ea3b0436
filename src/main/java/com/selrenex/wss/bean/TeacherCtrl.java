/*
 * Lombok data holder carrying a target uuid and a boolean teacherCtrl flag.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class TeacherCtrl {

    private String targetUuid;

    private boolean teacherCtrl;

}
