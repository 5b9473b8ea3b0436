/*
 * Holds one product line of a customer order, with price, lesson counts, gift and discount flags,
 * and nested gift entries of type CustomerOrderProductGiftDto.
 */
package com.selrenex.pay.dto;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; wrapper-typed fields may stay null.
 */
@Data
public class CustomerOrderProductDto {
    /**
     * 产品id
     */
    private Long productId;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 产品数量
     */
    private Integer productNum;

    /**
     * 原价
     */
    private BigDecimal originalPrice;

    /**
     * 课时数量
     */
    private Integer lessonNumber;

    /**
     * 是否赠送
     */
    private Integer isGift;

    /**
     * 是否打折
     */
    private Integer isDiscount;

    /**
     * 赠送课时数
     */
    private Integer giftLessonNumber;

    /**
     * 活动名称
     */
    private String activityName;

    /**
     * 赠品列表
     */
    private List<CustomerOrderProductGiftDto> productGiftList;
}
