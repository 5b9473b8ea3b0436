/*
 * Paged request with phone, account and student filters; equals and hashCode ignore the inherited
 * paging fields.
 */
package com.selrenex.loginservice.dto;

import com.selrenex.PageRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class GetDeviceDetectionReqDto extends PageRequest {

    private String phoneNumber;

    private String accountUuid;

    private String studentUuid;
}
