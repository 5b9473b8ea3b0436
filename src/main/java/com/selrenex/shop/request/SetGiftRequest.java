/*
 * Carries one gift entry of a product request; Lombok @Data generates its accessors.
 */
package com.selrenex.shop.request;

import lombok.Data;

@Data
public class SetGiftRequest {
    private Long id;
    private Boolean isDelete;
    private Long giftId;
    private String giftName;
    private Integer giftNumber;
}
