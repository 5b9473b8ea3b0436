package com.selrenex.clazz.request;

import lombok.Data;

/**
 * 变更预约日程
 *
 */
@Data
public class ChangeReservationRequest {

    /**
     * 学生标识
     */
    private String studentUuid;

    /**
     * 变更前日程标识
     */
    private String oldRoomUuid;

    /**
     * 变更后日程标识
     */
    private String newRoomUuid;
}
