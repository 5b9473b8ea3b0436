/*
 * Holds a teacher's profile fields for display.
 */
package com.selrenex.front;

import lombok.Data;

@Data
public class TeacherInfoForFrontDto {

    private String teacherName;
    private String teacherNickName;
    private String teacherAvatar;
    private String teacherCertificateUrl;
    /**
     * Lombok generates isShow() and setShow() for this field, which defaults to false.
     */
    private boolean isShow;
}
