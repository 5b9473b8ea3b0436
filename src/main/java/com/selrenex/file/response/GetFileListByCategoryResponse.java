package com.selrenex.file.response;

import com.selrenex.file.bean.SimpFile;
import lombok.Data;

import java.util.List;

/**
 * 供 文件模块 的 获取文件列表 所使用
 */
@Data
public class GetFileListByCategoryResponse {
    private List<SimpFile> fileList;
    /**
     * Set apart from fileList, so it need not match its size.
     */
    private Long total;
}
