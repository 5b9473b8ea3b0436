/*
 * Lombok @Data holder pairing a user's auth info with their room and name.
 */
package com.selrenex.clazz.dto;

import com.selrenex.user.AuthInfo;

import lombok.Data;

@Data
public class AttentionUserDto {
    private AuthInfo authInfo;
    //在哪个房间
    private Integer roomId;
    //用户的姓名
    private String name;
}
