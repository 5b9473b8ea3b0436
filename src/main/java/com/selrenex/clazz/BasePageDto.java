package com.selrenex.clazz;

import lombok.Data;

/**
 * 分页查询基类
 */
@Data
public class BasePageDto {
    /**
     * 页码
     */
    private Integer pageNo;
    /**
     * 每页数量
     */
    private Integer pageSize;
}
