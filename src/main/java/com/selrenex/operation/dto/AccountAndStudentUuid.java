/*
 * Groups student, account and head master identifiers, all held as strings.
 */
package com.selrenex.operation.dto;

import lombok.Data;

@Data
public class AccountAndStudentUuid {
    private String studentUuid;
    private String accountUuid;
    private String headMasterUuid;
}
