/*
 * Holds a student record with a numeric id, creation and update times and a linked account uuid;
 * Lombok @Data generates the accessors.
 */
package com.selrenex.user.response;

import java.util.Date;

import lombok.Data;

@Data
public class GetStudentResponse {

    private Long id;
 
    private String userUuid;
 
    private String name;
 
    private Date birthday;

    private Integer gender;

    private Integer grade;

    private Date createTime;

    private Date updateTime;

    private String accountUuid;

}
