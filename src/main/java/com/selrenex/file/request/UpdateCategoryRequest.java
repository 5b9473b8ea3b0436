package com.selrenex.file.request;

import lombok.Data;

/**
 * 供 文件模块 的 更新分类名称或者描述 所使用
 */
@Data
public class UpdateCategoryRequest {
    /**
     * Boxed Integer, so an unset id is null rather than zero.
     */
    private Integer id;
    private String name;
    private String description;
}
