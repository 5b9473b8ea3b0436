/*
 * Names one gift by its id and name, with the quantity to give.
 */
package com.selrenex.shop.request;

import lombok.Data;

@Data
public class GiftRequest {

    /**
     *  礼物id
     */
    private Long giftId;

    /**
     *  礼物名称
     */
    private String giftName;

    /**
     *  礼物数量
     */
    private Integer giftNumber;
}
