/*
 * Lombok @Data wrapper around one list of RoomStatus entries, which stays null until set.
 */
package com.selrenex.wss.request;

import com.selrenex.wss.bean.RoomStatus;
import lombok.Data;

import java.util.List;

@Data
public class SetRoomStatusRequest {

    private List<RoomStatus> roomStatusList;

}
