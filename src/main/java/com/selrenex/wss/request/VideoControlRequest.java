/*
 * Request payload carrying one VideoControlInfo, with Lombok-generated accessors and equality.
 */
package com.selrenex.wss.request;

import com.selrenex.wss.bean.VideoControlInfo;
import lombok.Data;

@Data
public class VideoControlRequest {
    private VideoControlInfo videoControlInfo;
}
