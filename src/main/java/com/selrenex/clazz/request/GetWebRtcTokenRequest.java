/*
 * Holds one room ID; as a primitive long it is 0 when never set.
 */
package com.selrenex.clazz.request;

import lombok.Data;

@Data
public class GetWebRtcTokenRequest {
    /**
     * 房间ID
     */
    private long roomId;
}
