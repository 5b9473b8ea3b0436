package com.selrenex.course.response;

import java.util.List;

import lombok.Data;

/**
 * 课程包响应数据
 */
@Data
public class GetLessonPackageResponse {

    /** 课程包ID */
    private String id;
    /** 课程包名称 */
    private String name;
    /** 原价 */
    private Long originalPrice;
    /** 销售价 */
    private Long salesPrice;
    /** 状态 */
    private Integer status;
    /** 描述 */
    private String description;
    /** 扩展字段 */
    private String extras;
    /** 包含的层级列表 */
    private List<Integer> levelList;
}
