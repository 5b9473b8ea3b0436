package com.selrenex.file.request;

import com.selrenex.general.PageInfo;
import lombok.Data;

/**
 * 供 文件模块 的 根据分类获取文档列表 所使用
 */
@Data
public class GetFileListByCategoryRequest {
    /**
     * Boxed Integer, so a missing category id is null, not zero.
     */
    private Integer categoryId;
    private PageInfo page;
}
