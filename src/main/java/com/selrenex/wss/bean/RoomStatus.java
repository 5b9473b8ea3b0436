/*
 * Lombok data object holding a volume level, an array of location strings and a user uuid.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class RoomStatus {
    private int volume;
    private String[] location;
    private String userUuid;
}
