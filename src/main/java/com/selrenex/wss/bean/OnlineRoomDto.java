/*
 * Carries a set of rooms in a Lombok data bean.
 */
package com.selrenex.wss.bean;

import lombok.Data;

import java.util.Set;

@Data
public class OnlineRoomDto {
    /**
     * A raw Set, so elements come back as Object and readers must cast them.
     */
    private Set roomList;
}
