/*
 * Pairs an app id with a code; Lombok @Data generates getters and setters.
 */
package com.selrenex.operation.dto;

import lombok.Data;

@Data
public class TransformCodeDto {
    private String appId;
    private String code;
}
