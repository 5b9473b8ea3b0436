/*
 * Holds two integer codes plus bucket and key strings; Lombok supplies accessors.
 */
package com.selrenex.record;

import lombok.Data;

/**
 * 存储配置
 */
@Data
public class StorageConfig {

    private int vendor;
    
    private int region;

    private String bucket;

    private String accessKey;

    private String secretKey;



}
