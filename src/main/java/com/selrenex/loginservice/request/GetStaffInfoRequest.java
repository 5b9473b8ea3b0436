/*
 * Wraps one staff UUID string; Lombok generates its accessors.
 */
package com.selrenex.loginservice.request;

import lombok.Data;

@Data
public class GetStaffInfoRequest {
    private String staffUuid;
}
