/*
 * Carries a phone number and a student UUID; Lombok generates the accessors.
 */
package com.selrenex.sale.request;

import lombok.Data;

@Data
public class SetClueStudentUuidRequest {
    private String phoneNumber;
    private String studentUuid;
}
