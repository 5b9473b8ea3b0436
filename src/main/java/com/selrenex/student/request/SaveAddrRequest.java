/*
 * Holds a customer name, phone number and address split into province, city, district and detail,
 * with Lombok accessors.
 */
package com.selrenex.student.request;

import lombok.Data;

@Data
public class SaveAddrRequest {
    /**
     * A Long, so it stays null when not supplied.
     */
    private Long id;
    private String customerName;
    private String phoneNumber;
    private String province;
    private String city;
    private String district;
    private String detailAddr;
}
