package com.selrenex.file.request;

import com.selrenex.file.bean.Channel;
import lombok.Data;

/**
 * 供 文件模块 的 增加文档引用分类 所使用
 */
@Data
public class AddCategoryRequest {
    private Channel channel;
    /**
     * Name and description have no length or null checks here.
     */
    private String name;
    private String description;
}
