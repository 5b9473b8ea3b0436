/*
 * Has the same file name, path, status and course id fields as PreResourceConfigReqDto, plus an
 * id.
 */
package com.selrenex.course.request;

import lombok.Data;

@Data
public class ModifyPreResourceConfigReqDto {
    private Long id;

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
