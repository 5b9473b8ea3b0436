/*
 * Flat student record merged with parent account fields; @Data supplies accessors and value
 * equality.
 */
package com.selrenex.student.dto;

import lombok.Data;

@Data
public class StudentInfoWithParentDto {
    private String accountUuid;
    private String studentUuid;
    private String headMasterUuid;
    private String saleUuid;
    private String name;
    private String nickname;
    /**
     * Birthday is a plain String, so no date format is enforced.
     */
    private String birthday;
    private Integer age;
    private String openId;
}
