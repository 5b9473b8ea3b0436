/*
 * Holds product fields and a list of gift entries, with accessors that Lombok generates.
 */
package com.selrenex.shop.request;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class SetProductRequest {

    private Long id;
    private String productName;
    private Long fitCourse;
    private Integer lessonNumber;
    private BigDecimal originalPrice;
    private Integer productStatus;
    /**
     * Gift entries nested as SetGiftRequest objects.
     */
    private List<SetGiftRequest> giftList;
}
