/*
 * Wraps a single account UUID string, with accessors, equals and hashCode from Lombok @Data.
 */
package com.selrenex.student.request;

import lombok.Data;

@Data
public class GetByAccountUuidRequest {

    private String accountUuid;

}
