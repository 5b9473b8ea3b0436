/*
 * Links a product to a gift with the quantity given away and a deletion flag.
 */
package com.selrenex.shop.request;

import lombok.Data;

/**
 * isDelete is a boxed Boolean, so it can be null as well as true or false.
 */
@Data
public class ProductGiftRequest {

    /**
     *  自增主键
     */
    private Long id;

    /**
     *  产品Id
     */
    private Long productId;

    /**
     *  礼物id
     */
    private Long giftId;

    /**
     *  赠送数量
     */
    private Integer number;

    /**
     *  状态 0正常  1已删除
     */
    private Boolean isDelete;
}
