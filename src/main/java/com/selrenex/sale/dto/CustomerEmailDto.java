/*
 * Lombok-generated accessors hold an email address and its memo.
 */
package com.selrenex.sale.dto;

import lombok.Data;

@Data
public class CustomerEmailDto {
    private String email;
    private String memo;
}
