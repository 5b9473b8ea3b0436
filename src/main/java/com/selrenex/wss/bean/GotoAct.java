/*
 * Pairs an action name with a payload of any type; Lombok @Data adds the accessors.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class GotoAct {
    private String act;
    /**
     * Typed as Object, so any value can be stored here and readers must cast it.
     */
    private Object obj;
}
