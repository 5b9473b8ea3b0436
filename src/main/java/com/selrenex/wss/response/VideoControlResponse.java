/*
 * Wraps one VideoControlInfo value behind Lombok-generated getters and setters.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.VideoControlInfo;

import lombok.Data;

@Data
public class VideoControlResponse {

    private VideoControlInfo videoControlInfo;
}
