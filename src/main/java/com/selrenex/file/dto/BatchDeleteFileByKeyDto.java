/*
 * Holds a list of String keys, with accessors and equality methods generated by Lombok @Data.
 */
package com.selrenex.file.dto;

import lombok.Data;

import java.util.List;

/**
 * 通过key批量删除参数
 */
@Data
public class BatchDeleteFileByKeyDto {

    private List<String> keyList;
}
