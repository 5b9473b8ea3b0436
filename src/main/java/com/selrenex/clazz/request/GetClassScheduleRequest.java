package com.selrenex.clazz.request;

import lombok.Data;

/**
 * 获取上课记录详情入参
 */
@Data
public class GetClassScheduleRequest {
    /**
     * 排课id
     */
    Integer id;
}
