/*
 * Lombok @Data holder carrying a single target UUID string, with generated accessors.
 */
package com.selrenex.wss.request;

import lombok.Data;

@Data
public class ClearGameEventRequest {
    private String targetUuid;
}
