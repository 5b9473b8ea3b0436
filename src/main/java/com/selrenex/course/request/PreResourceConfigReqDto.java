/*
 * Holds a file name, path, status and course id, all boxed or references, so unset ones read null.
 */
package com.selrenex.course.request;

import lombok.Data;

@Data
public class PreResourceConfigReqDto {
    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件路径
     */
    private String filePath;

    /**
     * 文件状态
     */
    private Integer status;

    /**
     * 课程id
     */
    private Long courseId;
}
