/*
 * Request carrying a schedule id, staff uuid, system code, permission id and class type for an
 * on-looker authorization check.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class OnLookerAuthReqDto {
    /**
     * 排课Id
     */
    private Integer scheduleId;
    /**
     * 员工uuid
     */
    private String staffUuid;
    /**
     * 系统码
     */
    private String systemCode;
    /**
     * 权限id
     */
    private Integer permissionId;

    /**
     * 课程类型
     */
    private  Integer classType;
}
