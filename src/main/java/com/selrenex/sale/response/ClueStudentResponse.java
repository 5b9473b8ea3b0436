/*
 * Describes a student tied to a clue: ids, phone, profile fields and a token, with accessors from
 * @Data.
 */
package com.selrenex.sale.response;

import lombok.Data;

import java.util.Date;

@Data
public class ClueStudentResponse {
    private Long id;
    private String studentUuid;

    private String phoneNumber;
    /**
     * 学生名称
     */
    private String name;
    /**
     * 账号名称
     */
    private String nickname;
    /**
     * 性别
     */
    private Integer gender;
    /**
     * 年级
     */
    private Integer grade;

    private Long studentId;


    private Integer age;

    private Date birthday;

    private String school;
    /**
     * 备注
     */
    private String description;

    /**
     * Despite the capital letter, Lombok still derives getStudentToken and setStudentToken.
     */
    private String StudentToken;
}
