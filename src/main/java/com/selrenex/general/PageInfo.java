package com.selrenex.general;

import lombok.Data;

/**
 * 分页信息
 */
@Data
public class PageInfo {
    /**
     * 页码
     */
    private Integer pageNo;
    /**
     * 每页数量
     */
    private Integer pageSize;
}
