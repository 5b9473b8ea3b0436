/*
 * Wraps one account UUID; the field is package-private, but Lombok adds public accessors.
 */
package com.selrenex.loginservice.dto;

import lombok.Data;

@Data
public class GetUuidRespDto {

    String accountUuid;
}
