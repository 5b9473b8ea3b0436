package com.selrenex.clazz.request;

import java.util.Date;

import lombok.Data;

/**
 * 请求-按日期查询
 */
@Data
public class FindByDateRequest {

    /**
     * 开始时间
     */
    private Date startDate;

    /**
     * 结束时间
     */
    private Date endDate;
}
