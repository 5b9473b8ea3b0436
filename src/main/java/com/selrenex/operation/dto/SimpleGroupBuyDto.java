/*
 * Summarises a group-buy item: its id, product name, and real and group-buy prices as BigDecimal.
 */
package com.selrenex.operation.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SimpleGroupBuyDto {
    private Long id;
    private String productName;
    private BigDecimal realPrice;
    private BigDecimal groupBuyPrice;
}
