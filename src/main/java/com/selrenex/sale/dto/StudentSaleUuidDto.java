/*
 * Plain string holder linking a student's identifiers and contact fields with sale and head-master
 * identifiers; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.selrenex.sale.dto;

import lombok.Data;

@Data
public class StudentSaleUuidDto {
    private String studentUuid;
    private String parentUuid;
    private String realName;
    private String nickname;
    private String phoneNumber;
    private String saleUuid;
    private String salePhoneNumber;
    private String headMasterUuid;
    private String openId;
}
