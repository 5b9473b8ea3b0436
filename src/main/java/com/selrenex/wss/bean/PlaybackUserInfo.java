/*
 * Lombok data object holding a user's uuid, type, name, third uuid and attention time for
 * playback.
 */
package com.selrenex.wss.bean;

import com.selrenex.loginservice.UserType;

import java.util.Date;

import lombok.Data;

@Data
public class PlaybackUserInfo {
    private String uuid;
    private UserType userType;
    private String name;
    private Integer thirdUuid;
    private Date attentionTime;
}
