/*
 * Carries a numeric id, phone number and city, with Lombok accessors.
 */
package com.selrenex.sale.request;

import lombok.Data;

@Data
public class SetClueRequest {

    private Long id;
    private String phoneNumber;
    private String city;

}
