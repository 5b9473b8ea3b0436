/*
 * Describes removing a user from a room: who is removed, from which room, and whether they are
 * added to the blacklist.
 */
package com.selrenex.wss.bean;

import com.selrenex.loginservice.UserType;
import lombok.Data;

@Data
public class KickoffDto {
    private String uuid;
    /**
     * A boxed Integer, so the room id can be left null.
     */
    private Integer roomId;
    private boolean addBlackList;
    /**
     * 被踢的用户类型
     */
    private UserType userType;
}
