/*
 * Holds one String key; Lombok @Data generates its getter, setter, equals and hashCode.
 */
package com.selrenex.file.dto;

import lombok.Data;

/**
 * 通过key删除参数
 */
@Data
public class DeleteFileByKeyDto {

    private String key;
}
