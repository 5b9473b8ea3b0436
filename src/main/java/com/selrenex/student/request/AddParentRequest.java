/*
 * Data holder for an add request, grouping name, account, channel and student fields. Lombok @Data
 * generates getters, setters, equals, hashCode and toString for them.
 */
package com.selrenex.student.request;

import lombok.Data;

import java.util.Date;

@Data
public class AddParentRequest {

    private String name;

    private String accountUuid;

    private Integer channel;

    private String city;

    private String nickname;

    private Integer gender;

    private Integer grade;

    private Long studentId;

    private Integer age;

    private Date birthday;

    private String school;

    private String description;





}
