/*
 * Links a student UUID to an account and a referrer id; @Data generates accessors.
 */
package com.selrenex.student.dto;

import lombok.Data;

@Data
public class Students {
    private String studentUuid;
    private String accountUuid;
    private String referManId;
}
