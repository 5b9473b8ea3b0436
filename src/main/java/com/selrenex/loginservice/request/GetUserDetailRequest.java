/*
 * Wraps one phone number string; Lombok generates its accessors and equality.
 */
package com.selrenex.loginservice.request;

import lombok.Data;

@Data
public class GetUserDetailRequest {
    private String phoneNo;
}
