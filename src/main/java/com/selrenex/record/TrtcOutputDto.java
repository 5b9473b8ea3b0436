/*
 * Lombok data holder for one file's ids, names, path and time range.
 */
package com.selrenex.record;

import lombok.Data;

@Data
public class TrtcOutputDto {

    private int  thirdUuid;

    private String fileName;

    /**
     * Boxed times may be null when unset, while int fields default to zero.
     */
    private Long startTime;

    private Long endTime;

    private String fullPath;

    private int roomId;

    private String destFullName;

}
