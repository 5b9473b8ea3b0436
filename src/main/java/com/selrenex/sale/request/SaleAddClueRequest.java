/*
 * Lombok-generated accessors wrap a phone number, channel, comment name, follow-up code and
 * description.
 */
package com.selrenex.sale.request;

import lombok.Data;

@Data
public class SaleAddClueRequest {

    private String phoneNumber;

    private Integer channel;
    private String commentName;
    private Integer followUp;
    private String description;

}
