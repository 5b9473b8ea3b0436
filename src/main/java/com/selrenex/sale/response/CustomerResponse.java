/*
 * Describes a customer account with its contact, status, channel and note fields, and nests its
 * students as ClueStudentResponse objects.
 */
package com.selrenex.sale.response;

import lombok.Data;

import java.util.List;

@Data
public class CustomerResponse {
    private Long id;
    private String accountUuid;
    private String phoneNumber;
    private Integer status;
    private Integer firstLogin;
    private String city;
    private Integer userType;
    private String realName;
    private String nickname;
    private Integer channel;
    private String channelName;
    private String description;
    private String commentName;
    List<ClueStudentResponse> studentList;
}
