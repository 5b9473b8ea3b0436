/*
 * Holds one gift entry (product id, name and quantity) nested in the productGiftList of
 * CustomerOrderProductDto.
 */
package com.selrenex.pay.dto;

import lombok.Data;

@Data
public class CustomerOrderProductGiftDto {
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
}
