/*
 * Lombok @Data holder with one boxed Integer visibility flag, which stays null until set.
 */
package com.selrenex.wss.request;

import lombok.Data;

@Data
public class LiveVideoCtrlRequest {

    /**
     *0：不展示
     * 1：展示
     */
    private Integer visible;


}
