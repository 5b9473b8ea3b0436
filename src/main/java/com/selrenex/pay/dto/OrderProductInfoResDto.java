/*
 * Response shape for an order product: the same id, name, quantity, price, gift and discount
 * fields as CustomerOrderProductDto, without lesson number, activity name or gift list.
 */
package com.selrenex.pay.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrderProductInfoResDto {
    /**
     * 订单产品id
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
}
