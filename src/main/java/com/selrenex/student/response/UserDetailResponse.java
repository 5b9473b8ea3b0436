/*
 * Holds a student's detail fields; Lombok @Data generates the getters, setters, equals, hashCode
 * and toString.
 */
package com.selrenex.student.response;

import java.util.Date;

import lombok.Data;

@Data
public class UserDetailResponse {

    private String studentUuid;
    private String name;
    private Date birthday;
    private Integer gender;
    private Integer teachAge;

}
