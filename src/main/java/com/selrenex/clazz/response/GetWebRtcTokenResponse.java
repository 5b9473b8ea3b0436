/*
 * Response wrapping a single WebRTC token, with Lombok-generated accessors.
 */
package com.selrenex.clazz.response;

import com.selrenex.clazz.bean.WebRtcToken;
import lombok.Data;

@Data
public class GetWebRtcTokenResponse {
    private WebRtcToken webRtcToken;
}
