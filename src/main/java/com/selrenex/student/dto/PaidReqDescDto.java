/*
 * Holds one purchased lesson package entry; Lombok @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.selrenex.student.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PaidReqDescDto {
    private Long fitCourse;//所属课程
    /**
     * Starts at 0 rather than null.
     */
    private Integer lessonNum=0;//课时数
    private Integer giftLessonNum=0;//赠送课时
    private BigDecimal lessonNumUnitPrice;//课程的课时单价
    private BigDecimal originalPrice;//原价
    private Integer lessonPackageType;//套餐类型
}
