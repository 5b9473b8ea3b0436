/*
 * Holds a product's name and original price; BigDecimal keeps the amount exact.
 */
package com.selrenex.operation.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ProductInfoDto {
    private String productName;
    private BigDecimal originalPrice;
}
