/*
 * Pairs an untyped dict payload with a targetUuid string, leaving the dict's type to callers.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class GameDict {
    private Object dict;
    private String targetUuid;
}
