/*
 * Carries a single int currentTime, with Lombok generating its accessor methods.
 */
package com.selrenex.wss.bean;

import lombok.Data;

/**
 * 描述：原型视频控制
 */
@Data
public class VideoControlInfo {

    private int currentTime;
}
