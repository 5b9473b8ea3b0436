package com.selrenex.file.request;

import com.selrenex.file.bean.Channel;
import com.selrenex.file.bean.MimeType;
import lombok.Data;

/**
 * 供 文件模块 的 获取上传Token 所使用
 */
@Data
public class GetUploadTokenRequest {
    /**
     * Neither field has a default; both stay null until set.
     */
    private MimeType mimeType;
    private Channel channel;
}
