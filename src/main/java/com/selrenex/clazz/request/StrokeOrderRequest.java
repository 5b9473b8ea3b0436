/*
 * Describes a stroke-order file for some characters; type 1 means uploaded, 2 preset.
 */
package com.selrenex.clazz.request;

import lombok.Data;

@Data
public class StrokeOrderRequest {

    /**
     * 名称
     */
    private String name;

    /**
     *  汉字
     */
    private String characters;

    /**
     *  对象存储文件uid
     */
    private String fileUuid;

    /**
     *  访问地址
     */
    private String filePath;

    /*
        1- 上传 2-预设
     */
    private Integer type;
}
