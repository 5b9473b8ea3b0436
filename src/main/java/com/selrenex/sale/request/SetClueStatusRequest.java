/*
 * Carries a phone number, an integer activate flag and an account UUID.
 */
package com.selrenex.sale.request;

import lombok.Data;

@Data
public class SetClueStatusRequest {

    private String phoneNumber;
    private Integer activate;
    private String accountUuid;

}
