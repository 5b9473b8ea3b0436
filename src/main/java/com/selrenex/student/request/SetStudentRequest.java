/*
 * Mutable Lombok holder for a student's profile fields, from identifiers through birthday and
 * school.
 */
package com.selrenex.student.request;

import java.util.Date;

import lombok.Data;

@Data
public class SetStudentRequest {

    private Long id;

    private String name;

    private String studentUuid;

    private String  phoneNumber;

    private  String nickname;

    /**
     * Boxed Integer fields default to null, so unset values differ from zero.
     */
    private  Integer gender;

    private  Integer grade;

    private Long  studentId;

    private Integer age;

    private Date birthday;

    private String school;

    private String description;


}
