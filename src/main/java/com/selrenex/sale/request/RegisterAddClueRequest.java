/*
 * Plain data holder, with Lombok-generated accessors, for a phone number, account and student
 * UUIDs, birthday and city.
 */
package com.selrenex.sale.request;

import java.util.Date;

import lombok.Data;

@Data
public class RegisterAddClueRequest {

    private String phoneNumber;
    private String accountUuid;
    private Date studentBirthday;
    private String studentUuid;
    private String city;

}
