/*
 * Carries one poster record: the poster, referrer id, client IP, OS and browser versions, landing
 * page, creation time and a registration flag.
 */
package com.selrenex.operation.dto;

import java.util.Date;

import lombok.Data;

@Data
public class PosterRecordDto {
    private Long    id;
    private Long    posterId;
    private Date    createTime;
    private String  recommendManId;
    private String  ip;
    private String  osVersion;
    private String  browserVersion;
    private Long    landingPageId;
    private Integer isRegist;
}
