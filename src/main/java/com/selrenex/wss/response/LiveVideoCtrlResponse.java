/*
 * Carries one boxed Integer, visible, which stays null until set.
 */
package com.selrenex.wss.response;

import lombok.Data;

@Data
public class LiveVideoCtrlResponse {

    private Integer visible;
}
