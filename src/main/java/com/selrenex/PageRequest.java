package com.selrenex;

import lombok.Data;

/**
 * 分页请求参数
 */
@Data
public class PageRequest {
    /**
     * 页码
     */
    private Integer pageNo;
    /**
     * 每页数量
     */
    private Integer pageSize;
}
