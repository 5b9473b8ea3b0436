package com.selrenex.pay.response;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 订单商品基本信息
 *
 */
@Data
public class OrderProductInfoDto {

    /**
     * 商品ID
     */
    private Long productId;


    /**
     * 商品名称
     */
    private String productName;


    /**
     * 商品数量
     */
    private Integer productNum;


    /**
     * 产品原始价格
     */
    private BigDecimal originalPrice;

    /**
     * 赠品标识
     */
    private Integer isGift;

    /**
     * 折扣标识
     */
    private Integer isDiscount;

    /**
     * 赠送课时数
     */
    private Integer giftLessonNumber;

    /**
     * 赠品信息列表
     */
    private List<OrderProductGiftDto> productGiftList;


}
