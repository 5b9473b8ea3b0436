/*
 * Data holder for an add request with name, account, phone and student fields. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.selrenex.student.request;

import lombok.Data;

import java.util.Date;

@Data
public class AddStudentRequest {

    private String name;

    private String accountUuid;

    private String phoneNumber;

    private String nickname;

    private Integer gender;

    private Integer grade;

    private Long studentId;

    private Integer age;

    private Date birthday;

    private String school;

    private String description;




}
