package com.selrenex.pay.response;

import lombok.Data;

/**
 * 赠品基本信息
 *
 */
@Data
public class OrderProductGiftDto {

    /**
     * 赠品ID
     */
    private Long productId;


    /**
     * 赠品商品名
     */
    private String productName;


    /**
     * 商品数量
     */
    private Integer productNum;

}
