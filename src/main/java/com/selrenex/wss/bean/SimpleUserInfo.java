/*
 * Lombok data object with a user's uuid, type, name and third uuid.
 */
package com.selrenex.wss.bean;

import com.selrenex.loginservice.UserType;

import lombok.Data;

@Data
public class SimpleUserInfo {
    private String uuid;
    private UserType userType;
    private String name;
    private Integer thirdUuid;
}
