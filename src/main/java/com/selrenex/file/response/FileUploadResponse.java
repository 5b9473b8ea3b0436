package com.selrenex.file.response;

import lombok.Data;

/**
 * 供 文件模块 的 上传文件返回 所使用
 */
@Data
public class FileUploadResponse {
    private Long id;
    private String key;
    private String uuid;
    private String fname;
    /**
     * Boxed Float, so a missing duration is null rather than zero.
     */
    private Float duration;
}
