/*
 * Reduced student record with staff references; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.selrenex.student.dto;

import lombok.Data;

@Data
public class StudentShortInfo {
    private String studentUuid;
    private String headMasterUuid;
    private String name;
    private String nickName;
    private String birthday;
    private Integer age;
    private String saleUuid;
}
