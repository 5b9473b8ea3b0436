/*
 * Groups a student's profile and progress fields, with accessors, equals and toString generated by
 * Lombok @Data.
 */
package com.selrenex.front;

import java.util.Date;

import lombok.Data;

@Data
public class StudentInfoDto {

    private String studentAvatar;
    private String studentName;
    private String studentNickName;
    private Integer studentAge;
    private Integer studentGender;
    private String courseShortName;
    /**
     * Both counters start at zero, so unset values read as 0, not null.
     */
    private Integer finishClassHour = 0;    // 上课时长
    private Integer medalNum = 0;   // 勋章数量
    private Date birthday;
}
