/*
 * Groups an id and phone number with student profile fields; Lombok @Data supplies getters,
 * setters, equals, hashCode and toString.
 */
package com.selrenex.sale.request;

import java.util.Date;

import lombok.Data;

@Data
public class SetClueStudentRequest {

    private Long id;
    private String phoneNumber;

    private String name;
    private String nickname;
    private Integer gender;
    private Integer grade;
    private Long studentId;
    private Integer age;
    private Date birthday;
    private String school;
    private String description;

}
