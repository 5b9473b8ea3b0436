package com.selrenex.course.response;

import lombok.Data;

/**
 * 课程层级响应数据
 */
@Data
public class GetLevelResponse {

    /** 层级ID */
    private String id;
    /** 层级名称 */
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
}
