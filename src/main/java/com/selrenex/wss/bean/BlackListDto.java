/*
 * Identifies a blacklisted user by uuid together with the user's type.
 */
package com.selrenex.wss.bean;

import com.selrenex.loginservice.UserType;

import lombok.Data;

@Data
public class BlackListDto {

    /**
     * 用户uuid
     */
    private String uuid;

    private UserType userType;

}
