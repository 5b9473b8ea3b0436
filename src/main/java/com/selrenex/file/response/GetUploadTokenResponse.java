package com.selrenex.file.response;

import lombok.Data;

/**
 * 供 文件模块 的 获取文件上传令牌 所使用
 */
@Data
public class GetUploadTokenResponse {
    private String token;
}
