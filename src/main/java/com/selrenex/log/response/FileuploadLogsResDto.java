package com.selrenex.log.response;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 日志管理文件上传Dto
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FileuploadLogsResDto {

    /**
     * 文件ID
     */
    private Integer fileId;
    /**
     * 文件Key
     */
    private String fileKey;

    /**
     * 文件原始Key
     */
    private String fileUuid;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 时长
     */
    private Float duration;

    /**
     * 设备ID
     */
    private String uuid;

    /**
     * 日志描述
     */
    private String description;

    /**
     * 上传时客户端版本
     */
    private String deviceVersion;

    /**
     * 上传时APP版本
     */
    private String appVersion;

    /**
     * 创建时间
     */
    private Date createTime;


}
