/*
 * Lombok data holder whose fields are all boxed, so any may be null when unset.
 */
package com.selrenex.record;

import lombok.Data;

@Data
public class UserRecordingDto {

    private Long recordId;

    private Integer thirdUid;

    private Long recordingStartTime;

    private String accessPath;

    private Float duration;

    private String fileUuid;

    private Long fileId;

}
