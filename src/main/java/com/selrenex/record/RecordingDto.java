/*
 * Groups a room's class start time, recording start time and list of per-user recording entries.
 */
package com.selrenex.record;

import java.util.List;
import lombok.Data;

@Data
public class RecordingDto {

    /**
     * 上课时间
     */
    private Long classStartTime;

    /**
     * 声网开始录制时间
     */
    private Long agoraStartRecordingTime;

    /**
     * 房间id
     */
    private Integer roomId;

    private List<UserRecordingDto> userRecordingDtoList;

}
