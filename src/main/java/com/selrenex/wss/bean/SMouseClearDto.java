/*
 * Lombok data object whose only field is a target uuid.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class SMouseClearDto {
    private String targetUuid;
}
