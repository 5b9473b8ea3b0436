/*
 * Pairs a phone number with an SMS code; Lombok generates accessors.
 */
package com.selrenex.loginservice.request;

import lombok.Data;

@Data
public class CommonRegisterRequest {
    private String phoneNumber;
    private String smsCode;
}
