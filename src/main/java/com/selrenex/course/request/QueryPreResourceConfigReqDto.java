/*
 * Adds file name, status and course id filters to PageInfo, but equals and hashCode from @Data
 * skip inherited fields.
 */
package com.selrenex.course.request;

import com.selrenex.general.PageInfo;

import lombok.Data;

@Data
public class QueryPreResourceConfigReqDto extends PageInfo {
    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件状态
     */
    private Integer status;

    /**
     * 课程id
     */
    private Long courseId;
}
