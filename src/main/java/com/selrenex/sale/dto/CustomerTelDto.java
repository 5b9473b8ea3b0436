/*
 * A phone number with a free-text memo; Lombok @Data generates the accessors, equals and toString.
 */
package com.selrenex.sale.dto;

import lombok.Data;

@Data
public class CustomerTelDto {
    private String tel;
    private String memo;
}
