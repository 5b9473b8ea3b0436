/*
 * One file-upload log entry, with file identity and name, duration, uploader uuid, event code, and
 * device and app versions.
 */
package com.selrenex.log.request;

import lombok.Data;

import java.util.Date;

@Data
public class FileuploadLogsReqDto {
    private Integer fileId;
    private String fileKey;
    private String fileUuid;
    private String fileName;
    private Float duration;
    private String uuid;
    private Integer event;
    private String deviceVersion;
    private String appVersion;
    private Date createTime;
}
