/*
 * Holds a single account identifier; Lombok @Data generates its getter, setter, equals and
 * toString.
 */
package com.selrenex.staff.dto;

import lombok.Data;

@Data
public class AllocationSeatDto {

    private String accountUuid;

}
