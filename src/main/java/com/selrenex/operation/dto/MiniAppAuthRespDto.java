/*
 * Holds an auth reply's openid, session key, unionid and error code and message, with
 * Lombok-generated accessors.
 */
package com.selrenex.operation.dto;

import lombok.Data;

@Data
public class MiniAppAuthRespDto {
    private String openid;
    private String session_key;
    private String unionid;
    private Integer errcode;
    private String errmsg;
}
