package com.selrenex.clazz.dto;

import lombok.Data;
import lombok.ToString;

/**
 * <p>
 * 描述, 进入教室参数
 * </p>
 *
 */
@ToString
@Data
public class EnterClassRoomReqDto {
    /**
     * 课程表Id
     */
    private Integer scheduleId;

    /**
     * 角色
     */
    private Integer roleType;

    /**
     * 参与者uuid
     */
    private String participantsUuid;

    /**
     * 系统代号
     */
    private String systemCode;

    /**
     * 权限Id
     */
    private Integer permissionId;

    /**
     * 课程分类
     */
    private Integer classType;
}
