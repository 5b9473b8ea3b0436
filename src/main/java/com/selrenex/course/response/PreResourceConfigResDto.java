package com.selrenex.course.response;

import lombok.Data;

import java.util.Date;

/**
 * 预加载资源配置信息
 */
@Data
public class PreResourceConfigResDto {

    /**
     * PreResourceConfig主键id
     */
    private Long id;
    /**
     * 预加载配置信息的文件名
     */
    private String fileName;
    /**
     * 预加载配置信息的文件路径
     */
    private String filePath;
    /**
     * 预加载信息状态
     */
    private Integer status;
    /**
     * 关联课程课件id
     */
    private Long courseId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;
}
