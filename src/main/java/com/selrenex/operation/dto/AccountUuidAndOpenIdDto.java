/*
 * Pairs an account identifier with an open id and app id.
 */
package com.selrenex.operation.dto;

import lombok.Data;

@Data
public class AccountUuidAndOpenIdDto {

    private String accountUuid;

    private String openId;

    private String appId;
}
