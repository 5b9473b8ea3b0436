/*
 * Paged request filtering by phone number and account UUID; equals ignores inherited paging
 * fields.
 */
package com.selrenex.loginservice.dto;

import com.selrenex.PageRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class GetDevicePageReqDto extends PageRequest {

    private String phoneNumber;

    private String accountUuid;

}
