/*
 * Holds a list of RoomStatus entries, with Lombok-generated getters and setters.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.RoomStatus;

import java.util.List;

import lombok.Data;

@Data
public class GetRoomStatusResponse {

    private List<RoomStatus> roomStatusList;
}
