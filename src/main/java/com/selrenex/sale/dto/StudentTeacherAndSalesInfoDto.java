/*
 * Lombok @Data holder pairing a student UUID with account, head-master and sales UUIDs, all plain
 * strings.
 */
package com.selrenex.sale.dto;

import lombok.Data;

@Data
public class StudentTeacherAndSalesInfoDto {
    private String studentUuid;
    private String accountUuid;
    private String headMasterUuid;
    private String salesUuid;
}
